/*
 * A BaseDialog whose windowParams width and height, once set, win over the size its builder gave
 * the window; they are applied each time the dialog starts.
 */
package base;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

public class ResizableDialog extends BaseDialog {

    private static final int UNSET = Integer.MIN_VALUE;

    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    public ResizableDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        windowParams.width = UNSET;
        windowParams.height = UNSET;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (windowParams.width != UNSET) {
            params.width = windowParams.width;
        }
        if (windowParams.height != UNSET) {
            params.height = windowParams.height;
        }
        window.setAttributes(params);
    }
}
