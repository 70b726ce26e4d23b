/*
 * Declares a contract for items keyed by page number, plus a selected-page set changed by select
 * and toggle and reported to a listener. The interface fixes no behavior, so clear, reset and
 * hasMore mean whatever implementations make them.
 */
package app.ui.feedback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface PageList <T>{

    @NotNull
    Map<Integer, T> getPageMap();

    void removePages(@NotNull int... pages);

    void clear();

    void selectPage(int page);

    @NotNull
    Set<Integer> getSelectedPages();

    void togglePage(int page);

    @NotNull
    List<T> getItems();

    boolean isSelected(int page);

    boolean hasMore();

    @Nullable
    T getCurrentItem();

    void observeSelection(@NotNull Function1<? super Set<Integer>, Unit> listener);

    int getPageCount();

    int getPageSize();

    void reset();
}
