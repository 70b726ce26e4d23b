/*
 * Shows a mixed list where Char entries become section headers and ContactItemBean entries become
 * contact rows; getItemViewType picks the kind for each position and onCreateViewHolder builds the
 * matching holder. The constructor's mode controls the rows: mode 0 hides the check container and
 * shows a padding view, and any other value shows the container with its checked state from
 * isItemChecked. In that mode a click on the container goes through onItemClick to
 * clickListener.onItemChecked. Each holder looks up its views lazily, so each lookup happens once,
 * on first use.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.image.loader.ImageLoader
import com.ai.util.ToastUtil
import app.resources.R
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.bean.resolveDisplayName
import com.peldavex.ai.extendedfunction.parseIntOrZero
import selection.SelectableAdapter

class ContactListAdapter(context: Context, private val mode: Int) :
    SelectableAdapter<Any>(context) {

    override fun getItemViewType(position: Int): Int {
        // Only a Char counts as a header; every other item, including null, gets the contact type,
        // and ContactViewHolder.bind ignores it if it is not a ContactItemBean.
        return if (getItem(position) is Char) VIEW_TYPE_SECTION else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return when (viewType) {
            // Any view type other than VIEW_TYPE_SECTION falls through to a contact row.
            VIEW_TYPE_SECTION -> ContactHeaderViewHolder()
            else -> ContactViewHolder()
        }
    }

    inner class ContactHeaderViewHolder : ViewHolder(R.layout.contact_header_item) {

        private val titleView by lazy {
            findViewById<TextView>(R.id.tvHeaderTitle)
        }

        override fun bind(position: Int) {
            val header = getItem(position)

            titleView?.apply {
                // The header item is a Char, so toString gives its one-character text, for example
                // 'B' becomes "B".
                text = header.toString()
            }
        }
    }

    inner class ContactViewHolder : ViewHolder(R.layout.contact_item) {

        private val avatarView by lazy {
            findViewById<ImageView>(R.id.ivAvatarContact)
        }

        private val nameView by lazy {
            findViewById<TextView>(R.id.tvNameContact)
        }

        private val paddingView by lazy {
            findViewById<View>(R.id.vPaddingContact)
        }

        private val checkContainer by lazy {
            findViewById<FrameLayout>(R.id.flCheckContact)
        }

        private val checkBox by lazy {
            findViewById<AppCompatCheckBox>(R.id.rbCheckContact)
        }

        private val intimacyView by lazy {
            findViewById<TextView>(R.id.tvIntimacyLevel)
        }

        @JvmName("checkContainerOf")
        fun getCheckContainer(): FrameLayout? {
            return checkContainer
        }

        @JvmName("avatarViewOf")
        fun getAvatarView(): ImageView {
            return avatarView
        }

        @JvmName("nameViewOf")
        private fun getNameView(): TextView? {
            return nameView
        }

        @JvmName("checkBoxOf")
        fun getCheckBox(): AppCompatCheckBox? {
            return checkBox
        }

        @JvmName("intimacyViewOf")
        fun getIntimacyView(): TextView? {
            return intimacyView
        }

        @JvmName("paddingViewOf")
        fun getPaddingView(): View? {
            return paddingView
        }

        override fun bind(position: Int) {
            // Bind user data to views
            val item = getItem(position)
            // A non-contact item ends binding here and leaves the views unchanged.
            val data = item as? ContactItemBean ?: return

            // Load avatar using ImageLoader
            ImageLoader.loadCircleAvatar(
                context,
                getAvatarView(),
                data.head_image
            )

            getNameView()?.text = data.resolveDisplayName()
            // intimacyLevel passes through toIntOrDefault and is shown as plain integer text.
            getIntimacyView()?.text = data.intimacy_level.parseIntOrZero().toString()

            // Both visibilities are set in each branch, so a recycled row switches cleanly between
            // the plain layout and the checkable one.
            if (mode == 0) {
                getCheckContainer()?.visibility = View.GONE
                getPaddingView()?.visibility = View.VISIBLE
            } else {
                getCheckContainer()?.visibility = View.VISIBLE
                getPaddingView()?.visibility = View.GONE
                // The checked state is applied again on every bind, because a recycled holder must
                // show the state of the item now at this position.
                getCheckBox()?.isChecked = isSelected(position)
                // The listener is replaced on each bind so it captures this bind's position, and
                // it sits on the container rather than on the checkbox.
                getCheckContainer()?.setOnClickListener {
                    onItemClick(position, it)
                }
            }
        }


    }

    /** Hears a row being checked or unchecked: its position, its item and the number of rows. */
    fun interface OnItemCheckListener {
        fun onItemChecked(position: Int, item: Any?, size: Int)
    }

    private var maxSelectCount = Int.MAX_VALUE

    fun setMaxSelectCount(max: Int) {
        maxSelectCount = max
    }

    /** One checked row at a time: checking another unchecks the first. */
    fun setSingleSelect() {
        maxSelectCount = 1
    }

    /** Checks or unchecks a row, up to the most that may be checked (one replaces one). */
    val clickListener = OnItemCheckListener { position, item, size ->
        when {
            isSelected(position) -> deselect(position)
            maxSelectCount == 1 -> { clearSelection(); selectionManager.selectAt(position, getItem(position), size) }
            selectedCount() >= maxSelectCount -> ToastUtil.toast(context.getString(R.string.select_max_hint, maxSelectCount))
            else -> selectionManager.selectAt(position, getItem(position), size)
        }
    }

    companion object {
        /**
         * Returned by getItemViewType: 0 marks a header row and 1 a contact row.
         */
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_ITEM = 1
    }

    private fun onItemClick(adapterPosition: Int, view: View) {
        // Passes the position, the item found there and size2() to the listener; the clicked view
        // is not passed on.
        clickListener.onItemChecked(adapterPosition, getItem(adapterPosition), size)
    }

}
