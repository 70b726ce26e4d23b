package app.ui.popup

import action.AnimAction
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import selection.ListAdapter

/**
 * Popup menu with actions for a chat.
 */
class ChatOptionsPopup {

    class Item(name: String) {
        /**
         * The text.
         */
        var text: String = name
    }

    class Adapter(context: Context) : ListAdapter<Item>(context) {

        /**
         * There is only one view type, so parent and type are ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, type: Int) = ViewHolder()

        inner class ViewHolder : ItemViewHolder(R.layout.menu_message_popup_item) {
            /**
             * The name.
             */
            private val nameView by lazy { findViewById<TextView>(R.id.tvName) }

            override fun onBindView(position: Int) {
                val item = getItem(position)
                nameView?.text = item.text
            }
        }
    }
    class Popup(context: Context) : BaseDialog.Builder<Popup>(context), BaseAdapter.OnItemClickListener {
        /**
         * Stored through an unchecked cast. The value passed is always the item's String text, so
         * a listener with any other type argument fails when it is called.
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
            // This initializer runs before init, so the adapter exists when init attaches it.
            setOnItemClickListener(this@Popup)
        }

        init {
            // This must come before recyclerView is first read, because the lazy lookup needs the
            // content view in place.
            setContentView(R.layout.menu_message_popup)
            recyclerView?.adapter = adapter
            setAnimStyle(AnimAction.ANIM_POPUP)
            // These are the default entries: position 0 is top chat and position 1 is hide chat.
            // setData replaces them entirely.
            setData(arrayListOf(
                Item(getContext().getString(R.string.menu_top_chat)),
                Item(getContext().getString(R.string.menu_hide_chat))
            ))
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
            // The popup is dismissed before the listener runs, and the listener still receives the
            // dialog.
            if (dismissOnClick) {
                dismiss()
            }
            listener?.apply {
                // The position indexes the current items, so it follows whatever list setData last
                // set.
                onItemSelected(getDialog(), position, adapter.getItem(position).text)
            }
        }
    }
    fun interface Listener<T> {
        /**
         * Called when an item is selected.
         * @param dialog The dialog.
         * @param position The position of the item.
         * @param value The value.
         */
        fun onItemSelected(dialog: BaseDialog?, position: Int, value: T)
    }
}
