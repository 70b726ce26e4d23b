package app.ui.popup

import action.AnimAction
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import com.peldavex.ai.other.ArrowDrawable
import selection.ListAdapter

/**
 * # Menu Popup
 */
class MenuPopup {

    /**
     * # Item
     */
    class Item(
        /**
         * The icon in the item.
         */
        @DrawableRes var iconRes: Int?,
        /**
         * The text in the item.
         */
        var text: String
    )

    /**
     * # Listener
     *
     * Listener for item selection
     */
    fun interface Listener<T> {
        /**
         * Called when an item is clicked
         * @param dialog The dialog.
         * @param position The position of the item selected.
         * @param value The value associated with this item.
         */
        fun onItemSelected(dialog: BaseDialog?, position: Int, value: T)
    }

    /**
     * # Adapter
     */
    class Adapter(context: Context) : ListAdapter<Item>(context) {

        /**
         * There is only one view type, so parent and type are ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder = ViewHolder()

        inner class ViewHolder : ItemViewHolder(R.layout.menu_popup_item) {
            /**
             * The icon.
             */
            private val iconView by lazy { findViewById<ImageView>(R.id.ivIcon) }
            /**
             * The name.
             */
            private val nameView by lazy { findViewById<TextView>(R.id.tvName) }

            override fun onBindView(position: Int) {
                val item = getItem(position)
                nameView?.text = item.text
                // A null iconRes leaves the image view as it was, and no image resource is set.
                item.iconRes?.let { iconView?.setImageResource(it) }
            }
        }
    }

    /**
     * # Popup
     */
    class Popup(context: Context) : BaseDialog.Builder<Popup>(context), BaseAdapter.OnItemClickListener {

        /**
         * The parent layout.
         */
        private val parentLayout by lazy { findViewById<FrameLayout>(R.id.flParent) }
        /**
         * Stored through an unchecked cast. onItemClick always passes the item's String text, so a
         * listener typed for anything other than String or a supertype fails when it is called.
         */
        private var listener: Listener<Any>? = null
        /**
         * The recycler view.
         */
        private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvList) }
        /**
         * Whether the popup is dismissed when an item is clicked.
         */
        private var dismissOnClick = true
        /**
         * The adapter.
         */
        private val adapter = Adapter(getContext()).apply {
            // This initializer runs before init, so the adapter already exists when init sets it
            // on the list.
            setOnItemClickListener(this@Popup)
        }

        init {
            // This must run before recyclerView and parentLayout are first read, because both
            // resolve lazily from this layout.
            setContentView(R.layout.menu_popup)
            recyclerView?.adapter = adapter
            setAnimStyle(AnimAction.ANIM_POPUP)
            // These are the default entries at positions 0 to 2: add friend, create group and
            // create role. setData replaces the whole list.
            setData(arrayListOf(
                Item(R.drawable.message_add_friend_icon, getString(R.string.menu_add_friend).toString()),
                Item(R.drawable.message_create_group_icon, getString(R.string.menu_create_group).toString()),
                Item(R.drawable.add_message_create_role_icon, getString(R.string.menu_create_role).toString())
            ))
            // The arrow points up from the top edge and is aligned to the end, 10dp inward. If
            // flParent is missing, no arrow background is applied.
            parentLayout?.let { layout ->
                ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.END)
                    .setShadowSize(0)
                    .setArrowOffsetX(-context.resources.getDimension(app.resources.R.dimen.dp_10).toInt())
                    .setArrowHeight(context.resources.getDimension(app.resources.R.dimen.dp_5).toInt())
                    .setBackgroundColor(
                        ContextCompat.getColor(context, R.color.cr_191a1c_50)
                    )
                    .applyTo(layout)
            }
        }
        fun setDismissOnClick(dismissOnClick: Boolean): Popup {
            this.dismissOnClick = dismissOnClick
            return this
        }
        fun setData(data: List<Item>): Popup {
            adapter.setItems(data.toMutableList())
            return this
        }
        /**
         * Sets listener
         */
        @Suppress("UNCHECKED_CAST")
        fun setListener(listener: Listener<*>?) = apply { this.listener = listener as Listener<Any>? }
        /**
         * @param parent The recycler view.
         * @param view The view of the clicked item.
         * @param position The position of the clicked item.
         */
        override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
            // The popup is dismissed first, so the listener runs after dismissal while still
            // receiving the dialog.
            if (dismissOnClick) {
                dismiss()
            }
            listener?.apply {
                // The value is always the item's text, never its icon resource.
                onItemSelected(getDialog(), position, adapter.getItem(position).text)
            }
        }
    }
}
