/*
 * Shows chat background choices in a two-column grid, each item being a ChangeBgInfo with a type,
 * an optional image url and a current flag. Binding sets the default marker, the current tag, the
 * replace button, the empty hint, the loaded image and the checked overlay from that item and from
 * the adapter's selection state. Tapping a type 0 item with no url opens the image picker for VIP
 * users and shows a membership dialog for everyone else. Any other tap is handed to
 * selectionManager. The replace button also calls pickImage, which sends the picked file through
 * ImageCropActivity and writes the cropped path back into the same item.
 */
package app.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ActivityLauncher
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.ImageCropActivity
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import app.image.loader.ImageLoader
import selection.SelectableAdapter
import java.io.File

/**
 * The activity launcher is kept only so pickImage can start the picker and crop screens; the
 * adapter itself handles its own item and child clicks.
 */
class BackgroundAdapter(
    context: Context,
    private val activity: ActivityLauncher,
    ) :
    SelectableAdapter<BackgroundAdapter.ChangeBgInfo>(context), BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        return BackgroundViewHolder()
    }

    init {
        setOnItemClickListener(this)
        // Registers clicks on the replace button so they reach onChildClick; without it only
        // whole-item clicks would arrive.
        setOnChildClickListener(R.id.ivBtnReplace, this)
    }

    /**
     * View lookups are lazy and nullable, so each view is found once per holder and a layout
     * without that id just leaves the view untouched.
     */
    inner class BackgroundViewHolder : ViewHolder {
        private val emptyLayout: ShapeFrameLayout?
                by lazy { findViewById(R.id.sflEmptyLayout) }

        private val emptyIcon: ImageView?
                by lazy { findViewById(R.id.ivEmptyHint) }

        private val emptyHintText: TextView?
                by lazy { findViewById(R.id.tvEmptyHint) }

        private val checkedLayout: ShapeFrameLayout?
                by lazy { findViewById(R.id.sflCheckedLayout) }

        private val image: ImageView?
                by lazy { findViewById(R.id.ivImage) }

        private val defaultView: View?
                by lazy { findViewById(R.id.vDefault) }

        private val currentTag: ShapeTextView?
                by lazy { findViewById(R.id.stvCurrent) }

        private val replaceButton: View?
                by lazy { findViewById(R.id.ivBtnReplace) }

        constructor() : super(R.layout.change_bg_item)

        /**
         * Every visible part is recomputed from the item at this position. For example, a type 0
         * item with a null url shows no image and no replace button, while the same item with a
         * url shows both.
         */
        override fun bind(position: Int) {
            val data = getItem(position)

            defaultView?.isVisible = data.type == 1
            currentTag?.isVisible = data.isCurrent
            // 换背景按钮只有有图才显示
            replaceButton?.isVisible = data.type == 0 &&
                    !data.url.isNullOrEmpty()

            // Only type 0 items get their empty hint refreshed. VIP users see the add icon with
            // the upload hint, and others see the lock icon with the no-VIP hint, read fresh on
            // each bind.
            if (data.type == 0) {
                if (UserManager.isVip()) {
                    emptyIcon?.setImageResource(R.drawable.add_chat_background_icon)
                    emptyHintText?.text = getString(R.string.chat_set_change_bg_upload_hint)
                } else {
                    emptyIcon?.setImageResource(R.drawable.chat_background_lock_icon)
                    emptyHintText?.text = getString(R.string.chat_set_change_bg_no_vip_hint)
                }
            }

            // The image is loaded and shown only when a url is present; otherwise it is hidden so
            // the empty hint beneath can show.
            if (!data.url.isNullOrEmpty()) {
                ImageLoader.loadSimple(context, image, data.url)
                image?.isVisible = true
            } else {
                image?.isVisible = false
            }

            // The checked overlay follows the adapter's selection state, not the item's isCurrent
            // flag, which drives the separate current tag.
            if (isSelected(position)) {
                checkedLayout?.isVisible = true
            } else {
                checkedLayout?.isVisible = false
            }
        }

    }

    /**
     * Shown to non-VIP users who tap an empty type 0 item; confirming opens MemberActivity, and no
     * other button is handled here.
     */
    fun showChangeBgDialog(){
        MessageDialog.Builder(context)
            .setTitle(R.string.chat_set_change_bg_dialog_title)
            .setMessageRes(R.string.chat_set_change_bg_dialog_message)
            .setGravity(Gravity.CENTER)
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    MemberActivity.start(context)
                }
            })
            .show()
    }

    /**
     * An immutable row model, so changing an image means replacing the item with a copy.
     */
    data class ChangeBgInfo(
        val type:Int,
        val url: String?,
        val isCurrent: Boolean
    ){
        companion object {
            const val TYPE_ADD = "0"
            const val TYPE_IMAGE = "1"
            const val TYPE_PLACEHOLDER = "2"
            const val TYPE_OTHER = "3"
        }
    }

    /**
     * Only position 0 starts the flow. It is the image picker, then cropping of the first returned
     * path, then replacing the item at the same position.
     */
    fun pickImage(position: Int) {
        when (position) {
            0 -> {
                ImageSelectPagerActivity.start(activity, 1,
                    object : ImageSelectPagerActivity.ResultListener {
                        override fun onSelected(data: MutableList<String>) {
                            ImageCropActivity.start(
                                activity = activity,
                                imageFile = File(data[0]),
                                listener = object : ImageCropActivity.OnCropListener {
                                    // The copy keeps type and isCurrent and swaps only the url,
                                    // and set replaces the item so the cell rebinds with the
                                    // cropped image.
                                    override fun onSucceed(
                                        fileUri: Uri,
                                        fileName: String,
                                        file: File?
                                    ) {
                                        set(position, getItem(position).copy(url = file?.path.toString()))
                                    }

                                    override fun onError(details: String) {

                                    }

                                })

                        }
                    })
            }
        }
    }

    /**
     * Only the replace button id is matched, and it reuses the same picking flow as tapping an
     * empty item.
     */
    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.ivBtnReplace -> {
                pickImage(position)
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = getItem(position)
        // An empty type 0 item acts as an upload slot rather than a choice, so it is never passed
        // to selection.
        if (item.type == 0 && item.url.isNullOrEmpty()){
            if (UserManager.isVip()){
                pickImage(position)
            }else{
                showChangeBgDialog()
            }
        }else{
            // Hands the position, the item and the current item count to the selection manager,
            // whose result later shows through isSelected in bind.
            selectionManager.select(position, getItem(position), size)
        }
    }
}
