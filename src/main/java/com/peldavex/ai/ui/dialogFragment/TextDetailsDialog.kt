/*
 * Shows a full-screen, centered dialog with no background dimming, holding a title, an optional
 * subtitle and scrollable body text. TextDetailsDialog.Builder collects the three texts and sets
 * the window options. create() calls the base builder's applyTo on a new dialog and copies the
 * texts into its private fields. onViewCreated then binds those fields to the views and wires the
 * close button. The texts are held only in ordinary fields, not in saved state.
 */
package com.peldavex.ai.ui.dialogFragment

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import action.AnimAction
import com.peldavex.base.BaseDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.resources.R

class TextDetailsDialog : BaseDialogFragment() {
    private var title : String? = ""
    private var little : String? = ""
    private var content : CharSequence? = ""

    /**
     * The builder keeps its own copies of the texts until create() hands them over.
     */
    class Builder(context: Context) : BaseDialogFragment.Builder<TextDetailsDialog>(context) {
        private var title: String? = null
        private var little: String? = null
        private var content: CharSequence? = null
        init {
            gravity = Gravity.CENTER //居中显示
            width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            height = WindowManager.LayoutParams.MATCH_PARENT //设置高度
            windowAnimations = AnimAction.ANIM_CENTER  //设置动画
            // A dimAmount of 0 leaves the content behind the window undimmed.
            dimAmount = 0.0f //设置背景深度
        }
        /**
         * Each call builds a fresh dialog, so one builder can produce several dialogs with the
         * same settings.
         */
        override fun create(): TextDetailsDialog {
            val dialog = TextDetailsDialog()
            applyTo(dialog)
            dialog.title = title
            dialog.little = little
            dialog.content = content
            return dialog
        }

        /**
         * 设置文本内容
         */
        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }
        /**
         * 设置副标题
         */
        fun setLittle(little: String?): Builder {
            this.little = little
            return this
        }
        /**
         * 设置标题
         */
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      return  inflater.inflate(R.layout.text_details_dialogfragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the navigation bar while the dialog's view is set up.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        val tvTitle by lazy { view.findViewById<TextView>(R.id.tvTitle) }
        val tvLittle by lazy { view.findViewById<TextView>(R.id.tvLittle) }
        val tvContent by lazy { view.findViewById<TextView>(R.id.tvContent) }
        val ivBtnClose by lazy { view.findViewById<ImageView>(R.id.ivBtnClose) }
        // Lets the body scroll inside the TextView when the text is longer than the view.
        tvContent?.movementMethod = ScrollingMovementMethod()
        // isNullOrBlank already covers the empty case, so the title is hidden when it is null,
        // empty or whitespace. INVISIBLE keeps its space in the layout.
        if(!title.isNullOrEmpty()&&!title.isNullOrBlank()){
            tvTitle?.visibility=View.VISIBLE
        }else{
            tvTitle?.visibility=View.INVISIBLE
        }
        // The subtitle uses GONE instead, so an absent subtitle collapses and takes no space.
        if(!little.isNullOrEmpty()&&!little.isNullOrBlank()){
            tvLittle?.visibility=View.VISIBLE
        }else{
            tvLittle?.visibility=View.GONE
        }
        // The texts are assigned whether or not their views are visible.
        tvTitle?.text=title
        tvLittle?.text=little
        tvContent?.text=content
        // The close icon only dismisses the dialog; no result is reported.
        ivBtnClose?.setOnClickListener {
            dismiss()
        }
    }
}
