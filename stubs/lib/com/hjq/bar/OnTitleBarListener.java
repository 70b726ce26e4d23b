// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar, not served by any registry): clicks on the
// left, title and right parts of a TitleBar.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
