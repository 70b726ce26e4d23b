/*
 * Binds role tags to bordered chips that show the tag name and a delete icon. The entry whose id
 * is the string "-1" is drawn differently from every other entry. Each branch of bind sets the
 * border, the text color and the icon visibility, so reused holders carry no earlier state.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.other.SelectionTracker
import com.hjq.shape.layout.ShapeFrameLayout
import app.resources.R
import selection.ListAdapter

/**
 * @Description : 角色标签
 */
class RoleTagsAdapter(
    context: Context,
    private val roleSource: SelectionTracker?,
    onInputDialogDismiss: ((isSuccess: Boolean) -> Unit)
) :

    ListAdapter<UserGetRoleTagsApi.Data?>(
        context
    ) {
    private val onDismissCallback = onInputDialogDismiss
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoleTagViewHolder {
        return RoleTagViewHolder()
    }

    inner class RoleTagViewHolder : ViewHolder(R.layout.role_tags_header_custom_item) {
        val parentLayout by lazy { findViewById<ShapeFrameLayout>(R.id.sflParent) }

        private val tags by lazy { findViewById<TextView>(R.id.tvTags) }
        private val delete by lazy { findViewById<ImageView>(R.id.ivBtnDel) }
        override fun bind(position: Int) {
            // A null item at this position skips binding entirely.
            val data = getItem(position) ?: return
            tags?.text = data.tagName

            // Ids other than "-1" get an accent border, accent text and a VISIBLE delete icon. The
            // "-1" entry gets a transparent border, grey text and a GONE icon, so its row shows no
            // delete control.
            if (data.id != "-1") {
                parentLayout?.shapeDrawableBuilder?.setStrokeColor(
                    getColor(
                        context,
                        R.color.common_accent_color
                    )
                )?.intoBackground()
                tags?.setTextColor(getColor(context, R.color.common_accent_color))
                delete?.visibility = View.VISIBLE
            } else {
                parentLayout?.shapeDrawableBuilder?.setStrokeColor(
                    getColor(
                        context,
                        R.color.transparent
                    )
                )?.intoBackground()
                tags?.setTextColor(getColor(context, R.color.cr_c4c5c7))
                delete?.visibility = View.GONE
            }
        }

    }
}
