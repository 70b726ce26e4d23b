/*
 * Shows a small like/comment popup next to an anchor view and reports which button was tapped
 * through one string callback. The constructor inflates the layout before wiring the buttons,
 * since setupContent reads the contentView that initView sets. The type value sets the like
 * button's look: 1 shows the liked icon and text, and any other value shows the default.
 * updatePraiseState applies the same rule later.
 */
package app.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import action.AnimAction
import com.peldavex.ai.other.ActivityTracker
import androidx.core.content.ContextCompat
import app.resources.R

class MomentPopup(context: Context, type: Int = 0) : PopupWindow(context) {

    private var listener: ((String) -> Unit)? = null

    init {
        initView(context)
        setupContent(type)
    }

    fun initView(context: Context) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_moment, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With a background set, outside touches enabled and focus on, a tap outside the popup or
        // Back closes it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = AnimAction.ANIM_POPUP
    }

    /**
     * 设置点赞、评论点击事件监听
     * @param listener 点击回调，回传按钮文字
     */
    fun setListener(listener: (String) -> Unit): MomentPopup {
        this.listener = listener
        return this
    }


    /**
     * 在指定锚点处显示弹窗，向左上偏移自身宽高
     * @param anchorView 锚点视图
     */
    fun showAtAnchor(anchorView: View): Unit = with(this) {

        // Closes a popup already on screen so it can be placed again at the new anchor.
        if (isShowing) {
            dismiss()
        }
        // 计算弹窗位置
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The view is measured unconstrained because it has no size before it is first shown. The
        // negative offsets move the popup left by its width and up by its height from its
        // drop-down spot below the anchor. For a 200 by 80 view, x = -200 and y = -80, so the
        // popup's bottom lines up with the anchor's bottom and its right edge with the anchor's
        // left.
        val x = -contentView.measuredWidth
        val y = -contentView.measuredHeight
        showAsDropDown(anchorView, x, y)
    }

    /**
     * 设置内容视图和交互逻辑
     */
    fun setupContent(type: Int): Unit = with(contentView) {
        val tvPraise = findViewById<TextView>(R.id.tvPraise)
        val tvComment = findViewById<TextView>(R.id.tvComment)
        // 点赞按钮点击
        tvPraise.setOnClickListener {
            onPraiseClick(tvPraise,it)
        }
        // 评论按钮点击
        tvComment.setOnClickListener {
            onCommentClick(it)
        }
        if (type == 1) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(ActivityTracker.context, R.drawable.moments_like_pink_icon), null, null, null
            )
            tvPraise.text = ActivityTracker.context.getString(R.string.adapter_liked)
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(ActivityTracker.context, R.drawable.moments_like_icon), null, null, null
            )
            tvPraise.text = ActivityTracker.context.getString(R.string.adapter_praise)
        }
    }

    private fun onPraiseClick(tvPraise: TextView, view: View) {
        // Passes the button's current text, so the callback receives the liked or the praise
        // string set by the last state applied; the popup stays open.
        listener?.invoke(tvPraise.text.toString())
    }

    private fun onCommentClick(view: View) {
        listener?.invoke(ActivityTracker.context.getString(R.string.adapter_comment))
        // Unlike the like button, a comment tap closes the popup right after the callback.
        dismiss()
    }


    /**
     * 更新点赞状态
     * @param type 为 1 时表示已点赞
     */
    fun updatePraiseState(type: Int) {
        val tvPraise = contentView.findViewById<TextView>(R.id.tvPraise)
        if (type == 1) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(ActivityTracker.context, R.drawable.moments_like_pink_icon), null, null, null
            )
            tvPraise.text = ActivityTracker.context.getString(R.string.adapter_liked)
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(ActivityTracker.context, R.drawable.moments_like_icon), null, null, null
            )
            tvPraise.text = ActivityTracker.context.getString(R.string.adapter_praise)
        }
        // The popup closes after every state update, whichever type is given.
        dismiss()
    }
}
