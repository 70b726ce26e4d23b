/*
 * Shows a list whose only starting row is one seeded entry of type "1", with an empty name-less
 * avatar field and a fixed label. Each row's view holder looks up its avatar and name views
 * lazily. When it binds, a type "1" row gets a fixed mention icon and falls back to a string
 * resource if its name is empty. An avatar image is loaded only when the item's avatar string is
 * non-empty, so the seeded row keeps the icon.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import com.peldavex.ai.bean.GroupCreateGridAiBean
import app.resources.R
import selection.ListAdapter

class GroupCreateAdapter(context: Context) : ListAdapter<GroupCreateGridAiBean>(context) {

    init {
        // The list starts with one entry whose avatar is empty, so bind never starts an image load
        // for it.
        var items = ArrayList<GroupCreateGridAiBean>()

        items.add(GroupCreateGridAiBean(name = "用户", avatar = "", type = "1"))

        setItems(items)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {

        return GroupMemberViewHolder()
    }

    inner class GroupMemberViewHolder : ViewHolder(R.layout.user_bottom_list_item) {

        private val avatarView by lazy { findViewById<ImageView>(R.id.ivAvatar) }
        private val nameView by lazy { findViewById<TextView>(R.id.tvName) }

        override fun bind(position: Int) {
            getItem(position)?.run {

                // Only type "1" gets the fallback label and mention icon; any other type shows its
                // name as given, even when null.
                if (type == "1") {
                    if (name.isNullOrEmpty()) {
                        nameView?.text = getString(R.string.group_create_user)

                    } else {
                        nameView?.text = name
                    }
                    avatarView?.setImageResource(R.drawable.create_group_text_mention_icon)

                } else {
                    nameView?.text = name
                }

                // This runs after the icon is set, so a non-empty avatar replaces the icon.
                if (!avatar.isNullOrEmpty()) {
                    ImageLoader.loadCircleWithListener(context,avatarView,avatar)
                }

            }
        }
    }
}
