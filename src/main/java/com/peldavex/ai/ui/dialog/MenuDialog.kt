/*
 * Offers a bottom-sheet menu that lists named options, optionally with icons, and reports the
 * chosen name. The builder creates a MenuAdapter in its constructor and registers itself for item
 * clicks, so setItems, addDeleteOption and setPinOption only feed data into that adapter. Tapping
 * a row or the cancel button dismisses the dialog first and then notifies the MenuDialogListener.
 * The sheet first opens at half the screen height, and rows whose name equals the localized delete
 * string are drawn in a separate color.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import base.BottomSheetDialog
import com.peldavex.base.ContextHost
import defaults.DialogDefaults
import app.resources.R
import selection.ListAdapter

/**
 *    desc   : 菜单选择对话框
 */
class MenuDialog {

    /**
     * An iconId of 0 means no icon, and bind hides the image in that case.
     */
    data class Info(@DrawableRes val iconId: Int = 0, val name: String = "")

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context),
        ContextHost.OnItemClickListener {
        private var listener: MenuDialogListener? = null

        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

        private var adapter: MenuAdapter? = null

        init {
            setContentView(R.layout.menu_dialog)
            setHeight(DialogDefaults.height)
            setGravity(Gravity.BOTTOM)
            setOnClickListener(R.id.tvBtnCancel)

            // The adapter is created and attached here, so setItems can be called on it right
            // after construction.
            adapter = MenuAdapter(this.context)
            adapter?.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
        }

        /**
         * 设置数据
         */
        fun setItems(items: List<Info>): Builder {
            // The incoming list is copied into a new mutable list before it reaches the adapter.
            adapter?.setItems(items.toMutableList())
            return this
        }

        /**
         * 设置对话框监听
         * */
        fun setListener(listener: MenuDialogListener?): Builder {
            this.listener = listener
            return this
        }


        /**
         * 添加删除选项
         * */
        fun addDeleteOption(): Builder {
            // Hands setItems a single delete entry without an icon.
            val deleteText = context.getString(R.string.dialog_delete)

            val options : MutableList<Info> = mutableListOf(
                Info(name = deleteText)
            )
            setItems(options)
            return this
        }

        /**
         * 添加置顶和删除选项
         * */
        fun setPinOption(isPinned: Boolean): Builder {
            // Because onItemSelected reports only the name, the chosen action is identified by
            // this label text, which switches between the unpin and pin strings.
            val pinText = context.getString( if (isPinned) R.string.fragment_unpinned else R.string.fragment_top )
            val deleteText = context.getString(R.string.dialog_delete)
            val options : MutableList<Info> = mutableListOf(
                Info(name = pinText),
                Info(name = deleteText)
            )
            setItems(options)
            return this
        }

        override fun onClick(view: View) {
            if (view.id == R.id.tvBtnCancel) {
                dismiss()
                listener?.onCancel(create())
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            dismiss()
            // The name is looked up by position after dismissing, and when no adapter exists the
            // listener receives null.
            listener?.onItemSelected(create(), adapter?.getItem(position)?.name)
        }

        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            // On a display 2400 px tall the sheet first peeks at 1200 px.
            dialog.behavior.peekHeight = resources.displayMetrics.heightPixels / 2
            return dialog
        }
    }

    /**
     * 菜单对话框监听
     */
    interface MenuDialogListener {
        fun onItemSelected(dialog: BaseDialog?, name: String?)
        fun onCancel(dialog: BaseDialog?) {}
    }

    /**
     * 自定义对话框列表适配器
     */
    class MenuAdapter(context: Context) : ListAdapter<Info>(
        context
    ) {
        /**
         * viewType is ignored because every row uses the same item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            return MenuViewHolder()
        }

        inner class MenuViewHolder : ViewHolder(R.layout.menu_dialog_item) {
            private val iconView: ImageView? by lazy { findViewById(R.id.ivIcon) }
            private val nameView: TextView? by lazy { findViewById(R.id.tvName) }
            private val lineView: View? by lazy { findViewById(R.id.vLine) }


            @SuppressLint("SetTextI18n")
            override  fun bind(position: Int) {
                val item = getItem(position)
                // The first row has no divider above it, and every later row shows one.
                if (position == 0) {
                    lineView?.visibility = View.GONE
                } else {
                    lineView?.visibility = View.VISIBLE
                }
                if (item.iconId != 0) {
                    iconView?.setImageResource(item.iconId)
                    iconView?.visibility = View.VISIBLE
                } else {
                    iconView?.visibility = View.GONE
                }
                nameView?.text = item.name
                // Styling depends on the text, so any item whose name matches the delete string
                // gets the cr_ef4444 color. Every other row is reset to the normal color, because
                // view holders are reused.
                if (item.name == context.getString(R.string.dialog_delete)) {
                    nameView?.let {
                        it.setTextColor(ContextCompat.getColor(context, R.color.cr_ef4444))
                    }
                } else {
                    nameView?.let {
                        it.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
                    }
                }
            }
        }
    }

}
