// Stand-in for Toaster's ToastParams (com.hjq.toast, not served by any registry): one toast to show.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastParams {

    public CharSequence text;

    /** Toast.LENGTH_SHORT or LENGTH_LONG; -1 chooses by the text's length. */
    public int duration = -1;

    /** null: the style set at init. */
    public IToastStyle<?> style;
}
