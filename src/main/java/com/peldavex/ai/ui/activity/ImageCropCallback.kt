/*
 * Handles crop results for AiCreateActivity. On error it toasts the details. On success it stores
 * the cropped file and swaps the add-image button for the image area. It then loads the file as
 * both background and circular avatar, and clears avatarOutputFile, isToCropImageSuccess and
 * imageUrl.
 */
package com.peldavex.ai.ui.activity

import android.net.Uri
import android.view.View
import app.image.loader.ImageLoader
import java.io.File

class ImageCropCallback(private val activity: AiCreateActivity) : ImageCropActivity.OnCropListener {

    override fun onError(details: String) {
        activity.toast(details)
    }

    override fun onSucceed(fileUri: Uri, fileName: String, file: File?) {
        activity.imageFile = file

        activity.llBtnAddImage?.visibility = View.GONE
        activity.flImage?.visibility = View.VISIBLE

        ImageLoader.loadImage(activity, activity.ivImageBg, activity.imageFile)
        ImageLoader.loadCircleWithListener(activity, activity.ivAvatar, activity.imageFile)

        activity.avatarOutputFile = null
        activity.isToCropImageSuccess = false
        activity.imageUrl = null
    }
}
