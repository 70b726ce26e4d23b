/*
 * Shows images full screen in a ViewPager2. start() passes the list and a starting index in the
 * intent. initData reads them into images, attaches the adapter and jumps to the index. The page
 * callback keeps the "n/total" indicator current, and each page is a plain ImageView filled
 * through ImageLoader.
 */
package com.peldavex.ai.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.app.AppActivity

/**
 * Full-screen preview of one or more images (URLs or file paths), paged sideways and opened at the
 * given index; the indicator shows "position/total". A tap on an image closes the preview.
 */
class ImagePreviewActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_IMAGE_LIST = "imageList"
        private const val INTENT_KEY_IN_IMAGE_INDEX = "imageIndex"

        fun start(context: Context, url: String) {
            // An empty URL opens nothing. A single URL becomes a one-item list shown at index 0.
            if (url.isNotEmpty()) start(context, listOf(url), 0)
        }

        fun start(context: Context, urls: List<String>, index: Int = 0) {
            if (urls.isEmpty()) return
            val intent = Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, ArrayList(urls))
                .putExtra(INTENT_KEY_IN_IMAGE_INDEX, index.coerceIn(0, urls.lastIndex))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val viewPager: ViewPager2? by lazy { findViewById(R.id.vp_image_preview_pager) }
    private val indicator: TextView? by lazy { findViewById(R.id.tv_image_preview_indicator) }

    /**
     * Filled in initData before the adapter is attached. The adapter's count and the indicator
     * both read it.
     */
    private var images: List<String> = emptyList()

    override fun getLayoutId(): Int = R.layout.image_preview_activity

    override fun initView() {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.text = "${position + 1}/${images.size}"
            }
        })
    }

    override fun initData() {
        images = intent.getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST).orEmpty()
        viewPager?.adapter = PreviewAdapter()
        // Passing false jumps straight to the page without the slide animation.
        viewPager?.setCurrentItem(intent.getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0), false)
        // The indicator is also written here so it is filled as soon as the data is in. Opened at
        // index 2 of 5, it reads "3/5".
        indicator?.text = "${(viewPager?.currentItem ?: 0) + 1}/${images.size}"
    }

    private inner class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // A tap on any image closes the whole preview, not just the current page.
                setOnClickListener { finish() }
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ImageLoader.loadSimple(this@ImagePreviewActivity, holder.itemView as ImageView, images[position])
        }
    }
}
