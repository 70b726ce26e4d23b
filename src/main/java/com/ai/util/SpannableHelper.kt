/*
 * Turns mention matches in a message into display forms. replaceUserMentions measures the text
 * that results from replacing each match with the user's name, and buildSpannable overlays each
 * match with a bitmap of that user's item view. Both take the regex's second group as a user id
 * and resolve it against the same GroupCreateGridAiBean list. buildSpannable also needs the user
 * views laid out under recyclerView when it is called, because it snapshots them into drawables.
 */
package com.ai.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import app.resources.R
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.app.AppApplication
import app.file.FileUtil
import java.util.regex.Pattern

object SpannableHelper {

    /**
     * 替换用户提及
     */
    fun replaceUserMentions(text: String,mListUser: List<GroupCreateGridAiBean>?): MatcherBean {
        val matcherBean = MatcherBean()
        val modifiedText = StringBuilder()
        val pattern = Pattern.compile("")
        val matcher = pattern.matcher(text)
        var lastEnd = 0
        var numMatches = 0
        var matcherGroupList = mutableListOf<String>()
        var replacementTexts = mutableListOf<String>()
        var totalMatchLength = 0
        var totalReplacementLength = 0
        while (matcher.find()) {
            val nameID: String = matcher.group(2)!!
            val name: String? = getUserName(nameID,mListUser)
            // Matches without a usable name are skipped and lastEnd stays put, so a later append
            // copies them unchanged into the result.
            if (name == null||name.isEmpty()) continue
            modifiedText.append(text, lastEnd, matcher.start())
            modifiedText.append(name)
            lastEnd = matcher.end()
            // Example: an 8-character match replaced by a 3-character name adds 8 to
            // totalMatchLength and 3 to totalReplacementLength, making the text 5 characters
            // shorter.
            numMatches++
            totalMatchLength+=matcher.group().length;
            totalReplacementLength+=name.length;
            val matcherGroup: String = matcher.group()
            matcherGroupList.add(matcherGroup)
            replacementTexts.add(name)
        }
        if (lastEnd < text.length) {
            val temp = text.substring(lastEnd)
            modifiedText.append(temp)
        }
        // Only the rewritten text's length is kept, not the text itself.
        matcherBean.modifiedTextLength = modifiedText.length
        matcherBean.matcherCount = numMatches
        matcherBean.matcherGroupCount = totalMatchLength
        matcherBean.replacementCharCount = totalReplacementLength
        matcherBean.matcherGroupList = matcherGroupList
        matcherBean.replacementCharList = replacementTexts
        return matcherBean
    }
    private fun getUserName(nameID: String, mListUser: List<GroupCreateGridAiBean>?): String? {
        var name: String? = null
        var isFound = false
        // The scan does not stop at the first hit, so with duplicate ids the last entry's name
        // wins; a found entry with a null name still returns null.
        mListUser?.forEachIndexed { index, GroupCreateGridAiBean ->
            if (nameID == GroupCreateGridAiBean?.id) {
                name = mListUser[index].name
                if (name.isNullOrEmpty() && nameID == ""){
                    name = AppApplication.getContext().getString(R.string.group_create_user)
                }
                isFound = true
            }
        }
        if (!isFound) {
            return null
        }
        return name
    }

    /**
     * 创建动态布局Drawable
     */
    fun createLayoutDrawable(context: Context, id: String, mListUser: List<GroupCreateGridAiBean>?,recyclerView: View?): Drawable? {
        var pos = 0
        var isFound = false
        mListUser?.forEachIndexed { index, GroupCreateGridAiBean ->
            if (id == GroupCreateGridAiBean?.id) {
                pos = index
                isFound = true
            }
        }
        if (!isFound) {
            return null
        }
        // The item view is found by a tag built from the list index, so index 2 gives
        // userBottomLittleContainerView2. Null is returned if no view under recyclerView has that
        // tag, it lacks llUserBottomLittle, or rendering yields no bitmap.
        val tag = "userBottomLittleContainerView$pos"
        val holderView = recyclerView?.findViewWithTag<View?>(tag)
        val userLayout = holderView?.findViewById<LinearLayout>(R.id.llUserBottomLittle)
        userLayout?.let { layout ->
            val bitmap = FileUtil.viewToBitmap(layout)
            return bitmap?.let {
                BitmapDrawable(context.resources, it)
            }
        }
        return null
    }

    /**
     * 构建Spannable
     */
    fun buildSpannable(context: Context, text: String, mListUser: List<GroupCreateGridAiBean>?,recyclerView: View?): SpannableString? {
        val spannable = SpannableString(text)
        val pattern = Pattern.compile("")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            val userId = matcher.group(2)!!
            val drawable = createLayoutDrawable(context, userId, mListUser, recyclerView)
            drawable?.let { drawable ->
                drawable?.let {
                    // Bounds use the bitmap's natural size, and the span covers exactly the match.
                    // The original characters stay in the text but show as the image, and matches
                    // without a drawable stay plain text.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
                    spannable.setSpan(
                        imageSpan,
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return spannable
    }

    /**
     * matcherGroupCount holds the total characters of replaced matches, not a count; the two lists
     * run in parallel, pairing each match with its name at the same index.
     */
    data class MatcherBean(var modifiedTextLength: Int=0,var matcherGroupList: MutableList<String> = mutableListOf(),var replacementCharList: MutableList<String> = mutableListOf(),var matcherGroupCount: Int=0,var replacementCharCount: Int=0,var matcherCount: Int=0)
}
