/*
 * Loads a picture off the main thread, optionally cuts it to a centred square, and on confirm
 * writes it as a JPEG and returns its path as an activity result. start passes a file path, a URL
 * and a crop type in the intent, and turns the result back into listener calls. initData decodes
 * the source and stores the cropped bitmap, which onClick compresses into the cache. Failures in
 * both loading and saving go through fail, which cancels with an error message.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.resources.R
import com.bumptech.glide.Glide
import com.peldavex.ai.app.AppActivity
import com.peldavex.base.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Crops a picture, given as a local file or else a URL: crop type "1" cuts the centred square (an
 * avatar), any other type keeps the whole picture. "Use" writes the result as a JPEG into the
 * cache and hands it to the OnCropListener; a picture that can't be read ends in onError.
 */
class ImageCropActivity : AppActivity() {

    interface OnCropListener {
        fun onSucceed(fileUri: Uri, fileName: String, file: File?)

        fun onError(details: String)
    }

    companion object {
        private const val INTENT_KEY_IN_IMAGE_URL = "imageUrl"
        private const val INTENT_KEY_IN_IMAGE_PATH = "imagePath"
        private const val INTENT_KEY_IN_CROP_TYPE = "cropType"
        private const val INTENT_KEY_OUT_FILE_PATH = "filePath"
        private const val INTENT_KEY_OUT_ERROR = "error"

        /**
         * Both sources may be given, and the file wins when it exists as a file. The default crop
         * type "0" keeps the whole picture.
         */
        fun start(
            activity: ActivityLauncher,
            imageUrl: String? = null,
            imageFile: File? = null,
            cropType: String = "0",
            listener: OnCropListener?
        ) {
            val intent = Intent(activity, ImageCropActivity::class.java)
                .putExtra(INTENT_KEY_IN_IMAGE_URL, imageUrl)
                .putExtra(INTENT_KEY_IN_IMAGE_PATH, imageFile?.path)
                .putExtra(INTENT_KEY_IN_CROP_TYPE, cropType)
            activity.startActivityForResult(intent, object : ActivityLauncher.ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Success needs both RESULT_OK and a path. A plain back press returns no data,
                    // so neither onSucceed nor onError is called.
                    val path = data?.getStringExtra(INTENT_KEY_OUT_FILE_PATH)
                    if (resultCode == Activity.RESULT_OK && path != null) {
                        val file = File(path)
                        listener?.onSucceed(Uri.fromFile(file), file.name, file)
                    } else {
                        data?.getStringExtra(INTENT_KEY_OUT_ERROR)?.let { listener?.onError(it) }
                    }
                }
            })
        }
    }

    private val imageView: ImageView? by lazy { findViewById(R.id.iv_image_crop_image) }
    private val confirmView: View? by lazy { findViewById(R.id.tv_image_crop_confirm) }

    /**
     * Null until loading finishes; onClick ignores taps until then.
     */
    private var bitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.image_crop_activity

    override fun initView() {
        setOnClickListener(confirmView)
    }

    override fun initData() {
        val path = intent.getStringExtra(INTENT_KEY_IN_IMAGE_PATH)
        val url = intent.getStringExtra(INTENT_KEY_IN_IMAGE_URL)
        lifecycleScope.launch {
            // Glide's submit().get() blocks, which is why the whole load runs on the IO
            // dispatcher.
            val source = withContext(Dispatchers.IO) {
                // Any exception from reading, downloading or decoding becomes null. decodeFile
                // also returns null for a file it can't decode.
                runCatching {
                    if (path != null && File(path).isFile) BitmapFactory.decodeFile(path)
                    else if (!url.isNullOrEmpty()) Glide.with(this@ImageCropActivity).asBitmap().load(url).submit().get()
                    else null
                }.getOrNull()
            }
            // A missing or unreadable source closes the screen with an error at once, before
            // anything is shown.
            if (source == null) {
                fail(getString(R.string.image_crop_error))
                return@launch
            }
            bitmap = crop(source, intent.getStringExtra(INTENT_KEY_IN_CROP_TYPE))
            imageView?.setImageBitmap(bitmap)
        }
    }

    /**
     * Only type "1" is cut. For example, a 1200x800 picture gives side 800 and offsets
     * ((1200-800)/2, 0) = (200, 0), an 800x800 square from the middle. Any other type, or null,
     * returns the source unchanged.
     */
    private fun crop(source: Bitmap, type: String?): Bitmap {
        if (type != "1") return source
        val side = minOf(source.width, source.height)
        return Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
    }

    override fun onClick(view: View) {
        // Taps before the bitmap is ready do nothing.
        val result = bitmap ?: return
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                runCatching {
                    // The timestamp in the name keeps crops from overwriting each other in the
                    // cache directory. The JPEG quality is 90 out of 100.
                    File(cacheDir, "crop_${System.currentTimeMillis()}.jpg").also { out ->
                        out.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    }
                }.getOrNull()
            }
            if (file == null) {
                fail(getString(R.string.image_crop_error))
                return@launch
            }
            // Only the path is returned; start's listener builds the File and Uri from it.
            setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_FILE_PATH, file.path))
            finish()
        }
    }

    private fun fail(details: String) {
        // RESULT_CANCELED with an error extra is what start's listener turns into onError.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(INTENT_KEY_OUT_ERROR, details))
        finish()
    }
}
