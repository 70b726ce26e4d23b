/*
 * Lets the user pick gallery images and hands their file paths back to the caller. start()
 * launches the screen for a result, passing the limit and the permission hint. initData asks for
 * the read permission, and loadImages fills images from MediaStore. The grid adapter toggles paths
 * in selected up to maxSelect, and updateConfirm keeps the button's count and enabled state in
 * step. Confirming puts selected into the result. The launcher's callback turns an OK result with
 * a non-empty list into onSelected and anything else into onCancel.
 */
package com.peldavex.ai.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.resources.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.peldavex.ai.app.AppActivity
import com.peldavex.base.ActivityLauncher
import java.io.File

/**
 * Picks up to maxSelect pictures from the device's gallery (MediaStore, newest first) in a grid;
 * "done" hands the chosen file paths to the ResultListener, leaving without a choice calls
 * onCancel. Reading the gallery asks for the image permission first, and permissionHint is shown
 * when it is refused.
 */
class ImageSelectPagerActivity : AppActivity() {

    interface ResultListener {
        fun onSelected(data: MutableList<String>)

        /**
         * The default body is empty, so callers that ignore cancelling need not override it.
         */
        fun onCancel() {}
    }

    companion object {
        private const val INTENT_KEY_IN_MAX_SELECT = "maxSelect"
        private const val INTENT_KEY_IN_PERMISSION_HINT = "permissionHint"
        private const val INTENT_KEY_OUT_IMAGE_LIST = "imageList"

        /**
         * Single-pick form: maxSelect is 1.
         */
        fun start(activity: ActivityLauncher, listener: ResultListener?, permissionHint: String? = null) =
            start(activity, 1, listener, permissionHint)

        fun start(activity: ActivityLauncher, maxSelect: Int, listener: ResultListener?, permissionHint: String? = null) {
            val intent = Intent(activity, ImageSelectPagerActivity::class.java)
                .putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect.coerceAtLeast(1))
                .putExtra(INTENT_KEY_IN_PERMISSION_HINT, permissionHint)
            activity.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val list = data?.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST)
                    // Backing out, a refused permission or a missing list all end in onCancel,
                    // because finishing without setResult leaves the result as RESULT_CANCELED.
                    if (resultCode == Activity.RESULT_OK && !list.isNullOrEmpty()) {
                        listener?.onSelected(list)
                    } else {
                        listener?.onCancel()
                    }
                }
            })
        }
    }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_image_select_list) }
    private val emptyView: TextView? by lazy { findViewById(R.id.tv_image_select_empty) }
    private val confirmView: TextView? by lazy { findViewById(R.id.tv_image_select_confirm) }

    private var maxSelect = 1
    private val images = mutableListOf<String>()
    /**
     * Paths are kept in the order they were tapped, and that order is the one returned.
     */
    private val selected = mutableListOf<String>()

    override fun getLayoutId(): Int = R.layout.image_select_activity

    override fun initView() {
        // The limit is read before updateConfirm runs below, so the first label already shows the
        // right maximum.
        maxSelect = intent.getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1)
        recyclerView?.layoutManager = GridLayoutManager(this, 3)
        recyclerView?.adapter = SelectAdapter()
        setOnClickListener(confirmView)
        updateConfirm()
    }

    override fun initData() {
        // From Android 13 (API 33), image access needs READ_MEDIA_IMAGES instead of the storage
        // read permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                loadImages()
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // A refusal shows the hint, if one was passed, and closes the screen. The caller
                // then receives a cancel.
                intent.getStringExtra(INTENT_KEY_IN_PERMISSION_HINT)?.let { toast(it) }
                finish()
            }
        })
    }

    private fun loadImages() {
        images.clear()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column projected. Rows whose path is null, or that
                // are no longer a file on disk, are skipped.
                cursor.getString(0)?.takeIf { File(it).isFile }?.let { images.add(it) }
            }
        }
        // The whole list is replaced, so the adapter is told that everything changed. An empty
        // result shows the empty view instead of the grid.
        recyclerView?.adapter?.notifyDataSetChanged()
        emptyView?.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateConfirm() {
        confirmView?.text = getString(R.string.image_select_confirm, selected.size, maxSelect)
        confirmView?.isEnabled = selected.isNotEmpty()
    }

    override fun onClick(view: View) {
        // Nothing is returned while the selection is empty, matching the disabled state set in
        // updateConfirm.
        if (view === confirmView && selected.isNotEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, ArrayList(selected)))
            finish()
        }
    }

    private inner class SelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.image_select_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val path = images[position]
            val check = holder.itemView.findViewById<CheckBox>(R.id.cb_image_select_check)
            ImageLoader.loadSimple(this@ImageSelectPagerActivity, holder.itemView.findViewById<ImageView>(R.id.iv_image_select_image), path)
            // The check box only mirrors selected. A tap anywhere on the row does the toggling.
            check.isChecked = path in selected
            holder.itemView.setOnClickListener {
                when {
                    path in selected -> selected.remove(path)
                    // At the limit a new pick is refused with a toast and nothing is redrawn, but
                    // unpicking still works. With maxSelect 3 and 3 images picked, a fourth tap
                    // only shows the hint.
                    selected.size >= maxSelect -> {
                        toast(getString(R.string.select_max_hint, maxSelect))
                        return@setOnClickListener
                    }
                    else -> selected.add(path)
                }
                // bindingAdapterPosition is read at tap time, because the position bound earlier
                // can be stale once the list changes.
                notifyItemChanged(holder.bindingAdapterPosition)
                updateConfirm()
            }
        }
    }
}
