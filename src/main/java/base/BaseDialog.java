/*
 * The app's dialog: an AppCompatDialog (so a LifecycleOwner) whose show and dismiss callbacks
 * reach any number of listeners. Builder lays out a content view, wires its clicks to onClick,
 * sets gravity, size and animation, and creates the dialog once; subclasses return another
 * BaseDialog from createDialog.
 */
package base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import action.AnimAction;
import app.resources.R;
import mixin.ClickHost;
import mixin.HandlerHost;
import mixin.KeyboardHost;

/**
 * The dialog registers itself as its own single show and dismiss listener and fans each event out
 * to its lists.
 */
public class BaseDialog extends AppCompatDialog
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Registered through super; a later plain setOnShowListener on this dialog would replace
        // it, and the added listeners would no longer be told.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(@Nullable OnShowListener listener) {
        // Null is ignored; the same listener added twice is told twice.
        if (listener != null) {
            showListeners.add(listener);
        }
    }

    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            dismissListeners.add(listener);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A copy, so a listener may add or remove listeners while being told.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            // Passes this dialog rather than the DialogInterface argument, so listeners get the
            // BaseDialog type.
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Iterates over a copy for the same reason as onShow.
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(@Nullable BaseDialog dialog);
    }

    /** The show listener under the name some builders implement. */
    public interface Listener extends OnShowListener {}

    public interface OnDismissListener {
        void onDismiss(@Nullable BaseDialog dialog);
    }

    /**
     * B is the concrete builder type. Each setter casts this to B, so chained calls on a subclass
     * keep the subclass's own methods.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ClickHost, KeyboardHost, HandlerHost {

        private final Context context;
        @Nullable
        private BaseDialog dialog;
        @Nullable
        private View contentView;
        @StyleRes
        private int themeId = R.style.BaseDialogTheme;
        @StyleRes
        private int animStyle = AnimAction.ANIM_DEFAULT;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Negative means no side padding; create applies only values of zero or more.
         */
        private int margin = -1;
        private boolean cancelable = true;
        @Nullable
        private View anchor;
        private final List<BaseDialog.OnShowListener> showListeners = new ArrayList<>();
        private final List<BaseDialog.OnDismissListener> dismissListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throw-away parent, so the root keeps its layout params.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A root that fills its parent makes the window fill the screen that way too.
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Only MATCH_PARENT is taken from the layout, and only while the field is still
                // WRAP_CONTENT. A root 300px wide leaves width at WRAP_CONTENT. An earlier
                // setHeight(500) is kept.
                width = params.width == ViewGroup.LayoutParams.MATCH_PARENT ? params.width : width;
            }
            if (params != null && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = params.height == ViewGroup.LayoutParams.MATCH_PARENT ? params.height : height;
            }
            return (B) this;
        }

        @Nullable
        public View getContentView() {
            return contentView;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                // The same precondition as create: views can be looked up only once a content view
                // is set.
                throw new IllegalStateException("setContentView must come first");
            }
            return contentView.findViewById(id);
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        /** Keeps the window this many pixels from the left and right screen edges. */
        public B setMargin(int margin) {
            // Applied as left and right padding on the window's decor view during create.
            this.margin = margin;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // Forwarded when the dialog already exists, so the change still takes effect after
            // creation.
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B addOnShowListener(@NonNull BaseDialog.OnShowListener listener) {
            // Before creation, listeners are queued and handed to the dialog in create; afterwards
            // they go straight to it.
            if (dialog != null) {
                dialog.addOnShowListener(listener);
            } else {
                showListeners.add(listener);
            }
            return (B) this;
        }

        public B setOnShowListener(@NonNull BaseDialog.OnShowListener listener) {
            // Adds rather than replaces, so several calls keep every listener.
            return addOnShowListener(listener);
        }

        public B setOnDismissListener(@NonNull BaseDialog.OnDismissListener listener) {
            if (dialog != null) {
                dialog.addOnDismissListener(listener);
            } else {
                dismissListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * Subclasses override this to return another BaseDialog; create then configures it the
         * same way.
         */
        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** The dialog, built on first call with everything set so far. */
        public BaseDialog create() {
            // Repeated calls return the same dialog. Settings changed after the first call, other
            // than cancelable and listeners, are not applied.
            if (dialog != null) {
                return dialog;
            }
            if (contentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            // A TOP or BOTTOM dialog without an anchor and still at WRAP_CONTENT becomes full
            // width. Gravity is compared exactly, so BOTTOM | END keeps its width.
            if (anchor == null && (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Dialogs on an edge span the screen's width.
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // The content view, cancelable flag and queued listeners are set before the window
            // attributes are read and written.
            dialog = createDialog(context, themeId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            for (BaseDialog.OnShowListener listener : showListeners) {
                dialog.addOnShowListener(listener);
            }
            for (BaseDialog.OnDismissListener listener : dismissListeners) {
                dialog.addOnDismissListener(listener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                // An explicit animation wins. Otherwise exact TOP or BOTTOM gravity picks the
                // matching animation, and any other gravity, including combined ones, gets the
                // centre animation.
                params.windowAnimations = animStyle != AnimAction.ANIM_DEFAULT ? animStyle
                        : gravity == Gravity.TOP ? AnimAction.ANIM_TOP
                        : gravity == Gravity.BOTTOM ? AnimAction.ANIM_BOTTOM : AnimAction.ANIM_CENTER;
                if (anchor != null) {
                    // Below the anchor, end edges aligned, in screen coordinates.
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    params.gravity = Gravity.TOP | Gravity.END;
                    // With END gravity, x is the distance from the right screen edge. On a 1080px
                    // screen, an anchor at x = 800 and 200 wide gives 80, aligning the right edges
                    // at 1000. An anchor at y = 300 and 100 tall gives y = 400.
                    params.x = getResources().getDisplayMetrics().widthPixels - location[0] - anchor.getWidth();
                    params.y = location[1] + anchor.getHeight();
                    params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                    // No dimming behind a drop-down.
                    params.dimAmount = 0;
                }
                window.setAttributes(params);
                // Padding the decor view keeps the content margin pixels away from each side edge.
                if (margin >= 0) {
                    window.getDecorView().setPadding(margin, 0, margin, 0);
                }
            }
            return dialog;
        }

        public void show() {
            // Creates the dialog on the first call, then shows the same instance on later calls.
            create().show();
        }

        /** Shows the dialog as a drop-down under the anchor, ending where the anchor ends. */
        public void showAsDropDown(@Nullable View anchor) {
            // The anchor is recorded only before creation. Once the dialog exists, it shows where
            // it was first placed. A null anchor gives the normal gravity placement.
            if (dialog == null) {
                this.anchor = anchor;
            }
            show();
        }

        public void dismiss() {
            // Does nothing before the dialog is created.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Nullable
        public BaseDialog getDialog() {
            return dialog;
        }
    }
}
