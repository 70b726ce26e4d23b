/*
 * A fragment with its own title bar and, when enabled, its own immersive status bar settings,
 * applied when the view is created and again on every resume.
 */
package com.peldavex.ai.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import host.TitleBarHost;

/**
 * The fragment registers itself as its title bar's listener and keeps one ImmersionBar, built on
 * first use.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> implements TitleBarHost {

    @Nullable
    private TitleBar titleBar;
    @Nullable
    private ImmersionBar immersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated has already run, and getView returns the inflated root, so
        // obtainTitleBar has a view to search.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (titleBar != null) {
                // ImmersionBar adjusts the title bar for the status bar's height, and only when
                // status bar handling is enabled.
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            // The status bar config is applied again on each resume, so settings another screen
            // changed while this one was hidden are restored.
            getStatusBarConfig().init();
        }
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // The title bar is looked up once per view and cached. It is only searched for when the
        // view is a ViewGroup.
        if (titleBar == null && getView() instanceof ViewGroup) {
            titleBar = obtainTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next view's title bar be found afresh.
        titleBar = null;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Follows the activity unless overridden. */
    public boolean isStatusBarDarkFont() {
        A activity = getAttachActivity();
        // With no activity attached, the fragment defaults to a dark font.
        return activity == null || activity.isStatusBarDarkFont();
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (immersionBar == null) {
            // The dark font value is read once, when the config is built. Later changes to
            // isStatusBarDarkFont do not reach this instance.
            immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(isStatusBarDarkFont())
                    .autoDarkModeEnable(true, 0.2f);
        }
        return immersionBar;
    }

    /** Lets the layout move with the keyboard, in the given soft input modes. */
    public void setKeyboardEnableMode(int... keyboardModes) {
        // This changes the same config object that onResume applies again, so the keyboard
        // settings persist through later resumes.
        ImmersionBar config = getStatusBarConfig().keyboardEnable(true);
        for (int mode : keyboardModes) {
            config.keyboardMode(mode);
        }
        config.init();
    }
}
