/*
 * A screen with a TitleBar: finds the first TitleBar in its layout and takes the bar's clicks.
 */
package host;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public interface TitleBarHost extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    /** The first TitleBar in the group, searched depth first, or null. */
    @Nullable
    default TitleBar obtainTitleBar(@Nullable ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    default void onLeftClick(TitleBar titleBar) {}

    @Override
    default void onTitleClick(TitleBar titleBar) {}

    @Override
    default void onRightClick(TitleBar titleBar) {}
}
