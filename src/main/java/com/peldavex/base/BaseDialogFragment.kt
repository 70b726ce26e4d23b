/*
 * Styles a DialogFragment's window from plain fields that onStart applies each time the dialog
 * starts: transparent background, size or full screen, gravity, dim, system bar colors and flags,
 * animations and cancel behavior. The fields must hold their values before onStart to take effect.
 * The nested Builder keeps a parallel set of settings: its fluent setters change only the builder,
 * applyTo copies them onto a dialog, and show2 shows the subclass's create() result through the
 * host FragmentActivity's support fragment manager under the tag "dialog".
 */
package com.peldavex.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 对话框Fragment基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    var isFullScreen = false
    var isStatusBarTransparent = false
    var isNavigationBarTransparent: Boolean = false
    var isLightStatusBar: Boolean = false
    var isFullscreenFlag: Boolean = false
    @StyleRes
    var windowAnimations: Int = 0

    /**
     * Window layout values: MATCH_PARENT, WRAP_CONTENT or a size in pixels; onStart ignores both
     * when isFullScreen is true.
     */
    var width = WindowManager.LayoutParams.MATCH_PARENT
    var height = WindowManager.LayoutParams.WRAP_CONTENT
    var gravity: Int = Gravity.CENTER
    /**
     * Passed to Window.setDimAmount, where 0 means no dimming and 1 fully dark.
     */
    var dimAmount: Float = 0.5f
    /**
     * Kept apart from DialogFragment's own isCancelable property; onStart hands it to the Dialog,
     * not to the fragment.
     */
    var isDialogCancelable: Boolean = true
    var isCanceledOnTouchOutside: Boolean = true

    /**
     * @param manager Activity.getSupportFragmentManager()
     * @param tag Dialog的tag
     */
    fun showAllowingStateLoss(manager: FragmentManager,
                                tag: String? = null) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog's content is set, which happens
        // after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // 设置背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 显示是否全屏
                if (isFullScreen) {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    setLayout(width, height)
                }
                setGravity(gravity)
                // 设置背景变暗程度
                setDimAmount(dimAmount)

                // 透明状态栏（沉浸式布局需要的属性）
                if (isStatusBarTransparent) {
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window draw the
                    // statusBarColor and navigationBarColor set below.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                }

                // 透明导航栏（沉浸式布局需要的属性）
                if (isNavigationBarTransparent) {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    navigationBarColor = Color.TRANSPARENT
                }

                // 状态栏字体变深：用于沉浸式布局（实现白色背景深色StatusBar）
                if (isLightStatusBar) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }

                // 导航栏图标变深
                if (isFullscreenFlag) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                // 设置窗口动画
                if (windowAnimations != 0) {
                    // 0 means no style was chosen, so the window keeps its default animations.
                    setWindowAnimations(windowAnimations)
                }
                // 设置是否可取消
                setCancelable(isDialogCancelable)
                // This call and setCancelable above resolve to the Dialog from the outer run
                // block, since Window declares neither method.
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
        }
    }

    // 此处注意Builder的添加泛型的设置(还有函数展开 泛型)
    abstract class Builder<T : BaseDialogFragment>(val context: Context) {

        /**
         * Mirrors the dialog's fields with the same defaults; isCancelable here maps to the
         * dialog's isDialogCancelable in applyTo.
         */
        var isFullScreen = false
        var isStatusBarTransparent = false
        var isNavigationBarTransparent: Boolean = false
        var isLightStatusBar: Boolean = false
        var isFullscreenFlag: Boolean = false

        @StyleRes
        var windowAnimations: Int = 0

        var width = WindowManager.LayoutParams.MATCH_PARENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        var gravity: Int = Gravity.CENTER
        var dimAmount: Float = 0.5f
        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = true

        /**
         * Subclasses build the concrete dialog; show2 calls it on every show.
         */
        abstract fun create(): T

        /**
         * Each setter returns Builder<T>, so a chain starting with these loses the subclass type,
         * and subclass-only setters need to come first.
         */
        fun windowAnimations(@StyleRes windowAnimations: Int): Builder<T> {
            this.windowAnimations = windowAnimations
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder<T> {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        /**
         * Sets both flags, so canceledOnTouchOutside() has to be called after this for the two to
         * differ.
         */
        fun cancelable(cancelable: Boolean): Builder<T> {
            isCancelable = cancelable
            isCanceledOnTouchOutside = cancelable
            return this
        }

        fun dimAmount(amount: Float): Builder<T> {
            dimAmount = amount
            return this
        }

        fun fullScreen(fullScreen: Boolean): Builder<T> {
            this.isFullScreen = fullScreen
            return this
        }

        fun gravity(gravity: Int): Builder<T> {
            this.gravity = gravity
            return this
        }

        fun height(@DimenRes height: Int): Builder<T> {
            this.height = height
            return this
        }

        fun fullscreenFlag(fullscreenFlag: Boolean): Builder<T> {
            this.isFullscreenFlag = fullscreenFlag
            return this
        }

        fun lightStatusBar(lightStatusBar: Boolean): Builder<T> {
            this.isLightStatusBar = lightStatusBar
            return this
        }

        fun navigationBarTransparent(navigationBarTransparent: Boolean): Builder<T> {
            this.isNavigationBarTransparent = navigationBarTransparent
            return this
        }

        fun statusBarTransparent(statusBarTransparent: Boolean): Builder<T> {
            this.isStatusBarTransparent = statusBarTransparent
            return this
        }

        fun width(@DimenRes width: Int): Builder<T> {
            this.width = width
            return this
        }

        /**
         * Does nothing unless context is a FragmentActivity; otherwise creates a dialog and shows
         * it with the tag "dialog".
         */
        fun show2(){
            (context as? FragmentActivity)?.run f@ {
                val fm = this.supportFragmentManager
                fm?: return@f
                create().show(fm, "dialog")
            }
        }

        /**
         * Copies every builder setting onto the dialog; it has to run before the dialog's onStart
         * for the settings to show.
         */
        fun applyTo(dialog: BaseDialogFragment) {
            dialog.width = width
            dialog.height = height
            dialog.gravity = gravity
            dialog.dimAmount = dimAmount
            dialog.isDialogCancelable = isCancelable
            dialog.isCanceledOnTouchOutside = isCanceledOnTouchOutside

            dialog.isFullScreen = isFullScreen
            dialog.isStatusBarTransparent = isStatusBarTransparent
            dialog.isNavigationBarTransparent = isNavigationBarTransparent
            dialog.isLightStatusBar = isLightStatusBar
            dialog.isFullscreenFlag = isFullscreenFlag
            dialog.windowAnimations = windowAnimations
        }
    }
}
