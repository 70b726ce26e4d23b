/*
 * Shows recommended items in a list built on selection.ListAdapter, one holder per row inflated
 * from ai_rec_item. Each holder finds its child views on first use, then in onBindView copies one
 * AiRecommendApi.DataItem into them through safe calls. A view the layout lacks is left unset
 * rather than failing. The follow state and the sex code each choose between fixed styles.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import app.image.loader.ImageLoader
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.extendedfunction.toIntOrDefault
import com.peldavex.ai.http.api.AiRecommendApi
import com.hjq.shape.view.ShapeTextView
import compat.ContextColors
import selection.ListAdapter

@Suppress("unused")
class AiRecommendAdapter(context: Context) :
    ListAdapter<AiRecommendApi.DataItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiRecommendViewHolder {
        return AiRecommendViewHolder()
    }

    inner class AiRecommendViewHolder : ListAdapter<AiRecommendApi.DataItem>.ViewHolder(R.layout.ai_rec_item) {

        /**
         * Each lazy delegate runs its find method once, on first access, and keeps that result,
         * null included, for the life of the holder.
         */
        private val avatar: ImageView? by lazy(this::findAvatarView)
        val sex: ImageView? by lazy(this::findSexView)
        private val name: TextView? by lazy(this::findNameView)
        val age: TextView? by lazy(this::findAgeView)
        private val content: TextView? by lazy(this::findContentView)
        val addButton: ShapeTextView? by lazy(this::findAddButton)

        private fun findAvatarView() : ImageView? {
            return findViewById(R.id.ivAvatar)
        }

        private fun findSexView(): ImageView?  {
            return findViewById(R.id.ivSex)
        }

        private fun findAddButton():ShapeTextView? {
            return findViewById(R.id.stvBtnAdd)
        }

        private fun findAgeView(): TextView? {
            return findViewById(R.id.tvAge)
        }

        private fun findContentView(): TextView? {
            return findViewById(R.id.tvContent)
        }
        private fun findNameView(): TextView? {
            return findViewById(R.id.tvName)
        }

        override fun onBindView(position: Int) {
            // When getItem gives null for the position, nothing is written and the row keeps what
            // it showed before.
            this@AiRecommendAdapter.getItem(position)?.let { data ->
                ImageLoader.loadCircleAvatar(context, avatar, data.head_image)
                name?.text = data.nickname
                // Negative: age unknown; a plain number gets the age format; other text is shown as is
                if (data.age.parseLeadingInt() < 0) {
                    age?.text = getString(R.string.common_unknown)
                } else if (data.age.toIntOrDefault(-2) >= 0) {
                    age?.text = getString(R.string.role_details_age, data.age)
                } else {
                    age?.text = data.age
                }
                content?.text = getString(R.string.ai_rec_content_format, data.message_num, data.followed_num)

                // Only is_follow equal to 1 counts as followed. The two branches swap white and
                // accent between fill and text color, and each sets text, fill and text color.
                if (data.is_follow == 1){
                    addButton?.text = getString(R.string.common_cancel)
                    addButton?.shapeDrawableBuilder?.
                    setSolidColor(ContextColors.getColor(context, R.color.white))?.
                    intoBackground()
                    addButton?.setTextColor(ContextColors.getColor(context, R.color.common_accent_color))
                }else{
                    addButton?.text = getString(R.string.common_add)
                    addButton?.shapeDrawableBuilder?.
                    setSolidColor(ContextColors.getColor(context, R.color.common_accent_color))?.
                    intoBackground()
                    addButton?.setTextColor(ContextColors.getColor(context, R.color.white))
                }

                // Compared as strings: "1" and "2" get their icons, and any other value, null
                // included, gets the other-genders icon.
                when (data.sex){
                    "1" -> sex?.setImageResource(R.drawable.sex_man_icon)
                    "2" -> sex?.setImageResource(R.drawable.sex_woman_icon)
                    else -> sex?.setImageResource(R.drawable.sex_other_genders_icon)
                }

            }
        }
    }
}
