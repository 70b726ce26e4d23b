/*
 * Drives a four-column grid for building a group: a fixed first entry of type "1", member entries
 * of type "2", and at most one add slot of type "0" kept at the end. Tapping the add slot opens
 * contact selection limited to the remaining capacity. The listener then inserts picks behind the
 * first entry or, for the last allowed pick, overwrites the add slot. Tapping a member opens the
 * settings screen unless mode is "1", and its result replaces that entry in place. Deletes restore
 * an add slot when none remains, and callback fires after every add or delete so the owner can
 * re-read the items.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import com.peldavex.base.ActivityLauncher
import com.peldavex.base.ContextHost
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.bean.GroupCreateGridAiBean
import com.peldavex.ai.ui.activity.ContactsSelectActivity
import com.peldavex.ai.ui.activity.GroupCreateAiSettingsActivity
import app.resources.R
import selection.ListAdapter

/**
 * maxMembers counts every non-add entry, the type "1" entry included, so the default 6 leaves room
 * for five picked members; mode "1" blocks deletes, hides the edit and delete buttons and skips
 * the settings screen.
 */
class GroupCreateGridAdapter(
    context: Context,
    private val activity: ActivityLauncher?=null,
    private val mode: String? = "",
    private val maxMembers: Int = 6,
    private val callback: () -> Unit,
) : ListAdapter<GroupCreateGridAiBean>(context) , ContextHost.OnChildClickListener {

    init {
        //  点击添加或删除
        addChildClickViewIds(R.id.flBtnAvatar, this)
        addChildClickViewIds(R.id.ivBtnDel, this)
        // Seeds the grid with the type "1" entry followed by the add slot, so a new adapter always
        // starts with exactly two items.
        val list = arrayListOf<GroupCreateGridAiBean>()
        list.add(
            GroupCreateGridAiBean(
                id = "用户",
                name = "",
                type = "1"
            )
        )
        list.add(
            GroupCreateGridAiBean(
                id = "-1",
                name = "",
                type = "0"
            )
        )
        setItems(list)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row uses the same holder type; applyType decides per item which parts are visible.
        return GroupCreateGridViewHolder()
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.flBtnAvatar -> {
                val type = getItem(position)?.type
                // Only the add slot opens contact selection; taps on the type "1" entry match
                // neither branch and do nothing.
                if (type == "0") {
                    //选择成员
                    val list = arrayListOf<GroupCreateGridAiBean?>()
                    items.forEach {
                        if (it?.type != "0") {
                            list.add(it)
                        }
                    }

                    // Capacity counts all non-add entries, e.g. the starting grid has one such
                    // entry, so 6 - 1 gives 5; a full grid gives 0 or less and the tap returns
                    // without opening selection.
                    var canAddCount = maxMembers - list.size
                    if (canAddCount < 1) return
                    activity?.let {
                        ContactsSelectActivity.start(
                            it,
                            it.getString(R.string.group_create_invite_join),
                            canAddCount,
                            1,
                            object : ContactsSelectActivity.OnContactsSelectedListener {
                                override fun onContactsSelected(data: MutableList<ContactItemBean>) {
                                    // 去重；最后一个替换 + 号位置，其余插入到前面
                                    data.forEach { bean ->
                                        if (items.any { member -> member?.name == bean.nickname && member?.type == "2" }) return@forEach
                                        // Skipped duplicates return before this decrement, so they
                                        // use no capacity. With canAddCount 5 and five new picks,
                                        // the first four bring it to 4, 3, 2, 1 and are each
                                        // inserted at index 1, so the newest sits right after the
                                        // first entry. The fifth brings it to 0 and overwrites the
                                        // add slot, leaving a full grid with no add slot; with
                                        // fewer picks the add slot stays.
                                        if (--canAddCount == 0) {
                                            // 最后一个，替换 + 号位置
                                            val plusIndex = items.size - 1
                                            set(
                                                plusIndex, GroupCreateGridAiBean(
                                                    id = bean.id.toString(),
                                                    name = bean.nickname,
                                                    avatar = bean.head_image,
                                                    type = "2",
                                                    isEdit = items[position]?.isEdit ?: false
                                                )
                                            )
                                        } else {
                                            insert(
                                                1,
                                                GroupCreateGridAiBean(
                                                    id = bean.id.toString(),
                                                    name = bean.nickname,
                                                    avatar = bean.head_image,
                                                    type = "2",
                                                    isEdit = items[position]?.isEdit ?: false
                                                )
                                            )
                                        }
                                        // Runs once per added contact, not once per selection.
                                        callback.invoke()
                                    }
                                }
                            })
                    }
                } else if (type == "2") {
                    if (mode == "1") {
                    } else {
                        //跳转AI设置页面
                        GroupCreateAiSettingsActivity.start(activity, getItem(position)) {
                            // Replaces the entry at the position captured when the tap happened;
                            // updateItemAt ignores a null result.
                            updateItemAt(position, it)
                        }
                    }
                }
            }


            R.id.ivBtnDel -> {
                // Deletes are ignored entirely in mode "1".
                if (mode == "1") return

                // The last index holds either the add slot or, once the grid is full, the member
                // that replaced it; that entry is turned back into an add slot rather than
                // removed, keeping the grid length. The image and delete views on the current
                // holder are hidden directly before set rebinds it.
                if (position == items.size - 1) {
                    //点击的是 + 号位置，操作换图标
                    recyclerView?.findViewHolderForAdapterPosition(position)
                        ?.itemView?.findViewById<ImageView>(R.id.siv_btn_image)?.visibility =
                        View.GONE
                    childView?.visibility = View.GONE

                    set(
                        position, GroupCreateGridAiBean(
                            id = "-1",
                            name = "",
                            type = "0",
                            isEdit = items[position]?.isEdit ?: false
                        )
                    )
                } else {
                    // Example: in a full grid of the first entry plus five members, deleting index
                    // 2 leaves five items with no type "0", so an add slot is appended at the end.
                    removeAt(position)
                    val list = ArrayList<GroupCreateGridAiBean?>()
                    items.forEach {
                        if (it?.type == "0") {
                            list.add(it)
                        }
                    }
                    if (list.isEmpty()) {
                        add(
                            GroupCreateGridAiBean(
                                id = "-1",
                                name = "",
                                type = "0",
                                isEdit = items[position]?.isEdit ?: false
                            )
                        )
                    }
                }

                callback.invoke()
            }
        }

    }

    /**
     * A null item is ignored, so a settings result of null keeps the existing entry.
     */
    private fun updateItemAt(position: Int, item: GroupCreateGridAiBean?) {
        item?.let { set(position, it) }
    }


    /**
     * View lookups are lazy and cached per holder, so each id is searched once for the holder's
     * lifetime.
     */
    inner class GroupCreateGridViewHolder : ViewHolder(R.layout.group_create_grid_ai_item) {

        private val nameText: TextView? by lazy { findNameText(this) }
        private val avatarView: ImageView? by lazy { findAvatarView(this) }
        val userFrame: FrameLayout? by lazy { findUserFrame(this) }
        val addIcon: ImageView? by lazy { findAddIcon(this) }
        val editButton: ImageView? by lazy { findEditButton(this) }
        val deleteButton: ImageView? by lazy { findDeleteButton(this) }

        private fun findUserFrame(holder: GroupCreateGridViewHolder): FrameLayout? {
            return holder.findViewById(R.id.flUser)
        }

        private fun findAddIcon(holder: GroupCreateGridViewHolder): ImageView? {
            return holder.findViewById(R.id.ivAdd)
        }

        private fun findAvatarView(holder: GroupCreateGridViewHolder): ImageView? {
            return holder.findViewById(R.id.ivAvatar)
        }

        private fun findDeleteButton(holder: GroupCreateGridViewHolder): ImageView? {
            return holder.findViewById(R.id.ivBtnDel)
        }

        private fun findEditButton(holder: GroupCreateGridViewHolder): ImageView? {
            return holder.findViewById(R.id.ivBtnEdit)
        }

        private fun findNameText(holder: GroupCreateGridViewHolder): TextView? {
            return holder.findViewById(R.id.tvName)
        }

        override fun bind(position: Int) {
            getItem(position)?.run {
                // A type "1" entry with no name shows the group_create_user string; every other
                // entry shows its name as is.
                if (type == "1" && name.isNullOrEmpty()) {
                    nameText?.text = getString(R.string.group_create_user)
                } else {
                    nameText?.text = name
                }
                // An image load starts only for a non-empty avatar; with an empty one this bind
                // leaves the avatar view's image untouched.
                if (!avatar.isNullOrEmpty()) {
                    ImageLoader.loadCircleWithListener(context, avatarView, avatar)
                }
                applyType(type, this.isEdit)


                /**
                 * UI设置判断
                 */
                if (mode == "1") {
                    // Runs after applyType so mode "1" overrides the buttons that a type "2" entry
                    // would otherwise show.
                    deleteButton?.visibility = View.GONE
                    editButton?.visibility = View.GONE
                }
            }
        }

        fun applyType(type: String?, isEdit: Boolean) {
            // Everything is hidden first because holders are reused; without this a recycled row
            // could keep views shown for a different type.
            userFrame?.visibility = View.GONE
            addIcon?.visibility = View.GONE
            avatarView?.visibility = View.GONE
            editButton?.visibility = View.GONE
            deleteButton?.visibility = View.GONE
            when (type) {
                "0" -> addIcon?.visibility = View.VISIBLE
                "1" -> userFrame?.visibility = View.VISIBLE
                "2" -> {
                    avatarView?.visibility = View.VISIBLE
                    editButton?.visibility = View.VISIBLE
                    // In edit state a member shows delete in place of edit; an unknown type leaves
                    // every part hidden.
                    if (isEdit) {
                        deleteButton?.visibility = View.VISIBLE
                        editButton?.visibility = View.GONE
                    }
                }
            }

        }
    }
}
