/*
 * Hosts a layout as a Material bottom sheet that opens expanded at full display height, with a
 * transparent sheet background and no dimming. onAttach captures the host as A, onCreateView
 * inflates getLayoutId() and calls initView(), and the first onResume after each view creation
 * calls initData(); later resumes go to onActivityResume() or onFragmentResume(false).
 * attachActivity, rootView and isLoading are shared state cleared in onDetach, onDestroyView and
 * onDestroy, so lookups and launches return null or do nothing outside that window. Key events go
 * first to resumed child sheets of this type, then to onKeyDown/onKeyUp.
 */
package com.peldavex.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mixin.ArgumentAccessor
import mixin.ClickHost
import mixin.HandlerHost
import mixin.KeyboardHost

/**
 * 底部弹出对话框Fragment基类
 */
abstract class BaseBottomSheetDialogFragment<A : ActivityLauncher> constructor() : BottomSheetDialogFragment(), HandlerHost, ClickHost, ArgumentAccessor, KeyboardHost {

    /** Activity 对象 */
    var attachActivity: A? = null
        private set
    private var rootView: View? = null
    /**
     * False until the first onResume after a view is created; onCreateView and onDestroy reset it
     * so the next resume runs initData() again.
     */
    var isLoading: Boolean = false
        private set
    var behavior: BottomSheetBehavior<View>? = null
        private set

    abstract fun getLayoutId(): Int

    abstract fun initView()
    abstract fun initData()

    open fun getApplication(): Application? = attachActivity?.application

    /**
     * Returns the host activity, so it is null before onAttach and after onDetach.
     */
    override fun getContext(): Context? = attachActivity

    override fun getBundle(): Bundle? = this.arguments

    /**
     * Searches only the inflated layout and yields null once onDestroyView has cleared rootView.
     */
    override fun <V : View> findViewById(@IdRes id: Int): V? {
        return rootView?.findViewById<V>(id)
    }

    override fun getView(): View? = rootView

    /**
     * Full display height in pixels; onStart uses it as both the sheet's layout height and its
     * peek height.
     */
    open val windowHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * Finishes the host activity, not this dialog, and only while it is neither finishing nor
     * destroyed.
     */
    open fun finish() {
        if (attachActivity != null &&
            !attachActivity!!.isFinishing &&
            !attachActivity!!.isDestroyed) {
            attachActivity!!.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast erases to the ActivityLauncher bound, so a host of any other type throws
        // ClassCastException here.
        this.attachActivity = requireActivity() as A
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero or negative layout id means no view, and initView() is then skipped.
        if (getLayoutId() <= 0) return null
        isLoading = false
        rootView = inflater.inflate(getLayoutId(), container, false)
        rootView?.let {
            try {
                /** 触屏事件监听 - 隐藏软键盘并拦截该事件 */
                it.setOnTouchListener { v, _ ->
                    val imm = attachActivity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (imm is InputMethodManager) {
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 初始化控件
        initView()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // isLoading flips to true here, so initData() and onFragmentResume(true) run once per
        // created view.
        if (!isLoading) {
            isLoading = true
            // 加载数据
            initData()
            onFragmentResume(true)
        } else {
            // 当前 Activity 要处于可见状态才启动
            if (attachActivity?.lifecycle?.currentState == Lifecycle.State.STARTED) {
                // A later resume while the host reports STARTED, started but not yet resumed, goes
                // to onActivityResume(); any other later resume goes to onFragmentResume(false).
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
    }

    /** 当前 Fragment 可见状态发生变化 */
    open fun onFragmentResume(first: Boolean) {}

    open fun onActivityResume() {}

    override fun onDestroy() {
        super.onDestroy()
        isLoading = false
        // 移除这个 Fragment 所对应属主所有未执行的任务（如果有）
        removeCallbacks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onDetach() {
        super.onDetach()
        attachActivity = null
    }

    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog
            // The sheet container is the FrameLayout with the Material library's
            // design_bottom_sheet id inside the dialog window.
            val bottomSheet = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
             //设置 "背景透明"
            bottomSheet?.background = ColorDrawable(Color.TRANSPARENT)
             //移除 "背景变暗"
            dialog?.window?.setDimAmount(0F)
            // Giving the container and the peek height the same windowHeight, then STATE_EXPANDED,
            // makes the sheet open fully at display height.
            val params = bottomSheet?.layoutParams
            params?.height = windowHeight
            bottomSheet?.layoutParams = params
            // If the container was not found, the !! throws and the catch shows a toast instead of
            // configuring the behavior.
            behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            behavior?.peekHeight = windowHeight
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED //展开状态
        } catch (e: Exception) {
            if (context != null) {
                Toast.makeText(context, "出现异常了，尝试重新打开，并且请反馈问题", Toast.LENGTH_LONG).show()
            }
            e.printStackTrace()
        }
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Resumed child fragments of this type get the event first, recursively, in the child
     * manager's order, and the first to return true ends the walk. Otherwise ACTION_DOWN goes to
     * onKeyDown, ACTION_UP to onKeyUp, and any other action or a null event returns false.
     */
    open fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val fragmentManager = this.childFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment !is BaseBottomSheetDialogFragment<*>) {
                continue
            }
            if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) {
                continue
            }
            if (fragment.dispatchKeyEvent(event)) {
                return true
            }
        }

        when(event?.action) {
            KeyEvent.ACTION_DOWN -> return onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> return onKeyUp(event.keyCode, event)
            else -> return false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dialogInstance = DialogFragment::class.java.getConstructor().newInstance()
            val mDismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField[dialogInstance] = false
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[dialogInstance] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    open fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(context, clazz))
    }

    /**
     * Each startActivityForResult overload forwards to the host's ActivityLauncher and does
     * nothing when detached; the Intent form without options passes null options.
     */
    open fun startActivityForResult(clazz: Class<out Activity>, listener: ActivityLauncher.ActivityResultListener?) {
        if (attachActivity != null) {
            attachActivity!!.startActivityForResult(clazz, listener)
        }
    }

    open fun startActivityForResult(intent: Intent, listener: ActivityLauncher.ActivityResultListener?) {
        if (attachActivity != null) {
            attachActivity!!.startActivityForResult(intent, null, listener)
        }
    }

    open fun startActivityForResult(intent: Intent, options: Bundle?, listener: ActivityLauncher.ActivityResultListener?) {
        if (attachActivity != null) {
            attachActivity!!.startActivityForResult(intent, options, listener)
        }
    }
}
