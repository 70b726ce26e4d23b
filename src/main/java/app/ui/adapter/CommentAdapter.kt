/*
 * Renders moment comments as single HTML-formatted lines, choosing a send or a reply string
 * template by the comment's parentId. Every value inserted into a template goes through htmlText
 * first, so markup in nicknames or content is shown as text and not interpreted by Html.fromHtml.
 */
package app.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.MomentsListApi
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

/**
 * 评论
 */
class CommentAdapter : BaseRecyclerAdapter<MomentsListApi.Comment, BaseViewHolder>(R.layout.adapter_comment) {

  override fun convert(
    holder: BaseViewHolder,
    item: MomentsListApi.Comment,
  ) {
    // parentId 0 marks a top-level comment using moment_send. Any other value is a reply that
    // also names the target user.
    if (item.parentId == 0) {
      holder.getView<TextView>(R.id.tv).text = Html.fromHtml(
        context.getString(R.string.moment_send, htmlText(item.createUserInfo.nickname), htmlText(item.content)),
        Html.FROM_HTML_MODE_LEGACY
      )
    } else {
      // The reply template takes three arguments in order: the author, the target user and the
      // content.
      holder.getView<TextView>(R.id.tv).text = Html.fromHtml(
        context
          .getString(R.string.moment_reply, htmlText(item.createUserInfo.nickname), htmlText(item.targetUserInfo.nickname), htmlText(item.content)),
        Html.FROM_HTML_MODE_LEGACY)
    }
  }

  /**
   * Null becomes the literal "null" before escaping; for example, content "<b>" becomes
   * "&lt;b&gt;".
   */
  private fun htmlText(value: Any?): String {
    return TextUtils.htmlEncode(value?.toString() ?: "null")
  }

}
