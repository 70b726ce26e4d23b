/*
 * Bottom sheet fragment that drives a title bar and an optional immersive status bar.
 * onViewCreated makes the fragment the title bar's listener and places the back icon either beside
 * a left-aligned title or on the left. When isStatusBarEnabled is true, it initialises a cached
 * ImmersionBar config and re-initialises it on every resume. setKeyboardEnableMode edits that same
 * cached config before calling init. Back and title clicks close the sheet through finish.
 */
package com.peldavex.ai.app

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import host.TitleBarHost

/**
 * 带标题栏和沉浸式状态栏的 BottomSheetDialogFragment
 */
open abstract class TitleBarBottomSheetDialogFragment<A : AppActivity> : AppBottomSheetDialogFragment<A>(),
    TitleBarHost {

    private var titleBarField: TitleBar? = null
    private var immersionBar: ImmersionBar? = null

    /**
     * Off by default, so onViewCreated and onResume skip all immersion work unless a subclass
     * overrides this.
     */
    open fun isStatusBarEnabled() = false

    /**
     * 导航栏和状态栏参数配置
     */
    fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .transparentStatusBar()
            .autoDarkModeEnable(true, 0.2f)


    val statusBarConfig: ImmersionBar
        get() {
            if (immersionBar == null) {
                immersionBar = createStatusBarConfig()
            }
            // immersionBar was assigned just above whenever it was null, so every later caller
            // shares one config object.
            return immersionBar!!
        }

    override fun getTitleBar(): TitleBar? {
            if (titleBarField == null || !isLoading) {
                // Requires the fragment's root view to exist and to be a ViewGroup, since the cast
                // fails otherwise.
                titleBarField = obtainTitleBar(view as ViewGroup)
            }
            return titleBarField
        }

    /** 状态栏是否使用深色字体，默认跟随所在 Activity */
    open fun isStatusBarDarkFont() = (attachActivity!! as AppActivity).isStatusBarDarkFont()

    /** 是否标题文本居左展示，默认居左 */
    open fun isTitleGravityLeft(): Boolean = true

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBar = titleBar
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this)
            if (isTitleGravityLeft()) {
                titleBar.setTitleGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                // With a left-aligned title, the back icon moves into the title and the left slot
                // is emptied.
                titleBar.setTitleIcon(titleBar.leftIcon)
                titleBar.setLeftIcon(null)
            } else {
                titleBar.setTitleIcon(null)
                titleBar.setLeftIcon(titleBar.leftIcon)
            }
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
            // 标题栏填充矫正（沉浸式状态栏）
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
        }
    }

    /**
     * 标题栏左边的返回按钮被点击了
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * 标题栏标题被点击了
     */
    override fun onTitleClick(titleBar: TitleBar?) {
        // Only a left-aligned title carries the back icon (see onViewCreated), so only then does
        // tapping the title close the sheet.
        if (isTitleGravityLeft()) {
            finish()
        }
    }


    /**
     * 设置软键盘显示模式
     */
    open fun setKeyboardEnableMode(vararg keyboardModes: Int) {
        // Enables keyboard handling on the cached config; nothing takes effect until init is
        // called below.
        statusBarConfig
            .keyboardEnable(true)
        // Every mode is applied in order to the same cached config before the single init call.
        keyboardModes.forEach {
            statusBarConfig.keyboardMode(it)
        }

        statusBarConfig.init()
    }
}
