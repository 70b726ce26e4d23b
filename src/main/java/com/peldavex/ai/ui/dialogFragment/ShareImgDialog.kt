/*
 * Previews an image from a URL inside a card and, on confirm, saves a rendering of that card to
 * the device's image gallery. setUrl must be called before the view is created, since
 * onViewCreated loads the URL into the preview only once. Confirm first shows an explanation
 * dialog when READ_MEDIA_IMAGES is not yet granted. It then requests WRITE_EXTERNAL_STORAGE on
 * Android 9 and older, or READ_MEDIA_IMAGES on newer versions. When every requested permission is
 * granted, the explanation is dismissed, and shareImage writes the bitmap through MediaStore and
 * shows a success or failure toast.
 */
package com.peldavex.ai.ui.dialogFragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.file.FileUtil
import com.peldavex.ai.other.ClickGuard
import com.hjq.permissions.OnPermissionCallback
import com.peldavex.ai.ui.dialog.NotificationPermissionsDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.tencent.bugly.crashreport.CrashReport
import app.image.loader.ImageLoader
import app.resources.R

class ShareImgDialog : DialogFragment(), View.OnClickListener {
    /**
     * Both fields are assigned in onViewCreated; shareImage reads them, so it can only run once
     * the view exists.
     */
    private lateinit var tvConfirm: ShapeTextView
    private lateinit var layout: CardView
    /**
     * Read only in onViewCreated, so calling setUrl after that point does not change the preview.
     */
    private var url: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_share_img, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable()) // 透明背景
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imgLayout by lazy { view.findViewById<ImageView>(R.id.imgLayout) }
        val tvCancel by lazy { view.findViewById<ShapeTextView>(R.id.tvCancel) }
        tvConfirm = view.findViewById(R.id.tvConfirm)
        layout = view.findViewById(R.id.layout)
        ImageLoader.loadSimple(context, imgLayout, url)
        tvCancel?.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tvCancel -> {
                    dismiss()
                }

                R.id.tvConfirm -> {
                    // Stays null unless the explanation dialog is shown, in which case the dismiss
                    // in the grant callbacks does nothing.
                    var dialog: NotificationPermissionsDialog.Builder? = null
                    if (!XXPermissions.isGranted(
                            requireContext(),
                            Permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        val builder = NotificationPermissionsDialog.Builder(requireContext())
                        dialog = builder
                        builder
                            .setTitle(getString(R.string.share_invite_content2)).setContent(
                                getString(R.string.share_invite_content3)
                            ).show()
                    }
                    // VERSION_CODES.P is API 28; READ_MEDIA_IMAGES exists from API 33, so older
                    // devices ask for write storage instead.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean,
                                ) {
                                    // A partial grant leaves allGranted false, so nothing is saved
                                    // and the explanation dialog stays open.
                                    if (allGranted) {
                                        dialog?.dismiss()
                                        shareImage()
                                    }
                                }

                            })
                    } else {
                        XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean,
                                ) {
                                    if (allGranted) {
                                        dialog?.dismiss()
                                        shareImage()
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    private fun shareImage() {
        // Returns without saving when ClickGuard.isFastClick reports true for the confirm button.
        if (ClickGuard.isFastClick(tvConfirm)) return
        val view = layout
        try {
            // The card is rendered to a bitmap by FileUtil.viewToBitmap and inserted under a title
            // made unique per millisecond; if insertImage yields null, Uri.parse throws and the
            // failure branch below runs.
            val imageUri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    view.context.contentResolver,
                    FileUtil.viewToBitmap(view), "Share" + System.currentTimeMillis(), "Share"
                )
            )

            Toaster.show(getString(R.string.share_invite_content4))
        } catch (e: Exception) {
            // Any failure, including bitmap rendering or insertion, is reported to Bugly before
            // the failure toast is shown.
            CrashReport.postCatchedException(e)
            Toaster.show(getString(R.string.share_invite_content5))
        }

    }

    /**
     * Returns this so it chains after newInstance; call it before showing the dialog.
     */
    fun setUrl(url: String): ShareImgDialog {
        this.url = url
        return this
    }

    companion object {
        fun newInstance(): ShareImgDialog {
            return ShareImgDialog()
        }
    }

}
