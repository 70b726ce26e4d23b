/*
 * Shows a slide-down list of menu entries in a dialog and marks the chosen row with a tick icon.
 * Builder sets up the dialog layout and fills a MenuAdapter with four default entries. It also
 * acts as that adapter's item-click listener, and callers can replace the data, preselect rows and
 * set a listener before showing. MenuAdapter keeps chosen rows in its selected map, which bind
 * reads to show or hide the tick, so each change to the map is followed by a notify call.
 */
package app.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost.OnItemClickListener as ClickListener
import base.BaseDialog
import com.peldavex.ai.extendedfunction.applyPressEffect
import app.resources.R
import selection.ListAdapter

class MenuSlideDownPopup {

    class MenuAdapter(context: Context) : ListAdapter<Info>(context) {
        /**
         * Maps adapter position to the item; bind reads only the keys, and keys are not shifted if
         * the data is later replaced.
         */
        val selected: HashMap<Int, Any> = HashMap()

        /**
         * Adds to the current selection without clearing it, so repeated calls can mark several
         * rows; the full refresh then redraws every visible tick.
         */
        fun select(vararg positions: Int) {
            for (pos in positions) {
                selected[pos] = getItem(pos) as Info
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
            return MenuItemViewHolder()
        }

        inner class MenuItemViewHolder : ViewHolder(R.layout.menu_slide_down_popup_item) {

            private val nameText by lazy { findViewById<TextView>(R.id.tvName) }
            val selectedIcon by lazy { findViewById<ImageView>(R.id.ivSelected) }

            override fun bind(position: Int) {
                val item = getItem(position)
                nameText?.text = item.name

                // Visibility is set both ways because a recycled holder may still show the tick
                // from the row it last displayed.
                if (selected.containsKey(position)) {
                    selectedIcon?.visibility = View.VISIBLE
                } else {
                    selectedIcon?.visibility = View.GONE
                }
            }
        }
    }

    class Info(var name: String)

    interface OnItemClickListener<in T> {
        fun onItemSelected(currentItem: BaseDialog?, selectedIndex: Int, value: T)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), ClickListener {
        private var listener: OnItemClickListener<Any>? = null
        val container: FrameLayout? by lazy { findViewById(R.id.flList) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
        val divider by lazy { findViewById<View>(R.id.vLine) }

        private val adapter: MenuAdapter

        private var dismissOnClick: Boolean = true

        init {
            setContentView(R.layout.menu_slide_down_popup)
            // Registers llParent so a tap on it reaches onClick and closes the dialog.
            setOnClickListener(R.id.llParent)

            adapter = MenuAdapter(getContext())
            adapter.setItemClickListener(this)
            recyclerView?.adapter = adapter
            setMargin(0)
            val data: MutableList<Info> = ArrayList()
            data.add(Info(getString(R.string.message_all_title).toString()))
            data.add(Info(getString(R.string.message_received).toString()))
            data.add(Info(getString(R.string.message_send).toString()))
            data.add(Info(getString(R.string.message_likes).toString()))
            setData(data)
            container?.run {
                applyPressEffect(this)
            }
        }

        fun setDismissOnClick(dismiss: Boolean): Builder {
            dismissOnClick = dismiss
            return this
        }

        fun setData(data: MutableList<Info>): Builder {
            adapter.setItems(data)
            return this
        }

        fun setListener(listener: OnItemClickListener<*>?): Builder {
            this.listener = listener as OnItemClickListener<Any>?
            return this
        }

        fun selectPosition(position: Int): Builder {
            adapter.select(position)
            return this
        }

        /**
         * Selects every entry whose name matches exactly and adds it to any earlier selection;
         * with no match the selection stays as it was.
         */
        fun selectByName(name: String): Builder {
            adapter.getItems().forEachIndexed { index, info ->
                if (info.name == name) {
                    selectPosition(index)
                }
            }
            return this
        }

        override fun setHeight(height: Int): Builder {
            // Applies the height to the divider view only; reassigning the layout params makes the
            // view lay out again, and nothing happens if vLine is not found.
            val lp = divider?.layoutParams
            lp?.height = height
            divider?.layoutParams = lp
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.llParent -> {
                    dismiss()
                }
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // Keeps a single selection: clearing and redrawing removes the old tick, then only the
            // clicked row is stored and refreshed. For example, clicking row 2 after row 0 leaves
            // selected holding just key 2.
            adapter.selected.clear()
            adapter.notifyDataSetChanged()
            adapter.selected[position] = adapter.getItem(position)
            adapter.notifyItemChanged(position)
            if (dismissOnClick) {
                // The dismiss is delayed by 250 through postDelayed, so the listener call below
                // runs first and the new tick shows briefly before the dialog closes.
                postDelayed({ dismiss() }, 250)
            }
            listener?.onItemSelected(getDialog(), position, adapter.getItem(position))
        }

    }
}
