/*
 * Base of the app's screens: title bar and immersive status bar, toasts, a wait dialog that stays
 * up while any request runs, and keyboard hiding on taps outside the focused field.
 */
package com.peldavex.ai.app;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.peldavex.ai.http.model.HttpData;
import com.peldavex.base.ActivityLauncher;

import app.ui.feedback.ToastHost;
import base.BaseDialog;
import host.TitleBarHost;

/**
 * The screen passes itself as a request listener. Start and end move the wait dialog's counter,
 * and success and failure toast the message.
 */
public abstract class AppActivity extends ActivityLauncher implements ToastHost, TitleBarHost, OnHttpListener<Object> {

    @Nullable
    private TitleBar titleBar;
    @Nullable
    private ImmersionBar immersionBar;
    /**
     * Built on the first delayed show that still has work pending, and dropped in onDestroy.
     */
    @Nullable
    private BaseDialog.Builder<?> dialog;
    /**
     * Only createWaitDialog sets this, so it is non-null whenever dialog is.
     */
    @Nullable
    private TextView dialogMessageView;
    /** Requests and callers that want the wait dialog; it closes when the last one is done. */
    private int dialogCount;

    @Override
    protected void initLayout() {
        super.initLayout();
        // getTitleBar finds the bar in the content view once and caches it.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            if (isTitleGravityLeft()) {
                // With a left-aligned title, the back icon moves into the title.
                titleBar.setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                titleBar.setTitleIcon(titleBar.getLeftIcon());
                titleBar.setLeftIcon(null);
            }
        }
        if (isStatusBarEnabled()) {
            // With the status bar drawn over the content, setTitleBar moves the title bar below
            // it.
            getStatusBarConfig().init();
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView());
        }
        return titleBar;
    }

    public boolean isTitleGravityLeft() {
        return true;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Built once; setKeyboardEnableMode changes and re-inits this same config.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig();
        }
        return immersionBar;
    }

    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .autoDarkModeEnable(true, 0.2f);
    }

    /** Lets the layout move with the keyboard, in the given soft input modes. */
    public void setKeyboardEnableMode(int... keyboardModes) {
        ImmersionBar config = getStatusBarConfig().keyboardEnable(true);
        for (int mode : keyboardModes) {
            config.keyboardMode(mode);
        }
        // init applies the whole shared config again, keyboard settings included.
        config.init();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        // A left-aligned title carries the back icon, so it goes back too.
        if (isTitleGravityLeft()) {
            onBackPressed();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {}

    /** When true, a tap outside the focused text field hides the keyboard and clears the focus. */
    public boolean isDispatchTouchEventEnabled() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so each gesture is tested once. The event is still passed
        // on, so the tap also reaches its target.
        if (isDispatchTouchEventEnabled() && event.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect bounds = new Rect();
                focus.getGlobalVisibleRect(bounds);
                if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    hideKeyboard(focus);
                    focus.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean isShowDialog() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog() {
        showDialog(null);
    }

    /** Shows the wait dialog with the message, after 300 ms so that quick work shows none. */
    public void showDialog(@Nullable CharSequence message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The count rises at once, though the dialog appears later. So a show followed by a hide
        // within 300 ms brings it back to 0, and the delayed run returns without showing anything.
        dialogCount++;
        postDelayed(() -> {
            if (dialogCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (dialog == null) {
                dialog = createWaitDialog();
            }
            // Each delayed run sets its own message, so with overlapping calls the last run's
            // message is the one that stays.
            dialogMessageView.setText(message);
            // A null or empty message hides the text line, leaving only the spinner.
            dialogMessageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }, 300);
    }

    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The guard keeps the count from going below zero when hides outnumber shows.
        if (dialogCount > 0) {
            dialogCount--;
        }
        // The dialog closes only when the last holder is done. With two requests started (count
        // 2), the first end leaves 1 and keeps it up; the second end dismisses it.
        if (dialogCount == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private BaseDialog.Builder<?> createWaitDialog() {
        // 24 dp in pixels; at density 2 that is 48.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(this));
        dialogMessageView = new TextView(this);
        dialogMessageView.setTextColor(0xFFFFFFFF);
        dialogMessageView.setPadding(0, padding / 2, 0, 0);
        layout.addView(dialogMessageView);
        BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(layout);
        // Not cancelable, so back cannot close it while work is still counted.
        builder.setCancelable(false);
        return builder;
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        showDialog();
    }

    @Override
    public void onHttpSuccess(Object result) {
        if (result instanceof HttpData) {
            // Only HttpData results toast their message; any other result shows nothing.
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        // Pairs with onHttpStart, so each request adds one to the count and later takes one away.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed shows check isDestroyed and return, so dropping the reference here
        // leaves no dialog to reappear.
        if (isShowDialog()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
