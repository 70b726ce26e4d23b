/*
 * Declares a contract for items keyed by page number, plus a selected-page set changed by select
 * and toggle and reported to a listener. The interface fixes no behavior, so clear, reset and
 * hasMore mean whatever implementations make them.
 */
package app.ui.feedback;

import ez.l_2;
import ez.m_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import lu.s2_2;

public interface PageList <T>{

    @l_2
    Map<Integer, T> getPageMap();

    void removePages(@l_2 int... pages);

    void clear();

    void selectPage(int page);

    @l_2
    Set<Integer> getSelectedPages();

    void togglePage(int page);

    @l_2
    List<T> getItems();

    boolean isSelected(int page);

    boolean hasMore();

    @m_2
    T getCurrentItem();

    void observeSelection(@l_2 Function1<? super Set<Integer>, s2_2> listener);

    int getPageCount();

    int getPageSize();

    void reset();
}
