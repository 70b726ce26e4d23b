// Stand-in for Toaster's IToastStyle (com.hjq.toast, not served by any registry): makes the view a toast
// shows (a TextView, or a view holding one with id android.R.id.message) and places it.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
