/*
 * Loads images into ImageViews through Glide, with each public entry point choosing its own mix of
 * transformation, placeholder, caching, cross-fade and listener. Many entry points first pass the
 * source through resolveImageUrl, which turns a HEIC-looking URL into a JPG-format request on an
 * emulator or below API 28. Their failure listeners combine isHeicSource and isHeicDecodeError,
 * then call recordHeicFailure, which keeps a failure count in preferences and, at
 * MAX_HEIC_FAILURES, stores a flag that isHeicSupported and the heicUnsupported field reflect.
 * Palette-based loaders extract a dominant color asynchronously after the bitmap arrives and
 * either hand it to a callback or paint a gradient background on a shape layout. The blur loaders
 * use a view RenderEffect on API 31 and up, and BlurTransformation on the decoded bitmap below
 * that.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ai.util.BitmapBlur
import com.ai.util.ErrorReporter
import com.ai.util.SpUtils
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.tencent.bugly.crashreport.CrashReport
import com.peldavex.ai.app.AppApplication
import app.image.transform.DimTransformation
import app.resources.R
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Locale

/**
 * Holds no per-request state; heicUnsupported is the only mutable field, so every loader in the
 * process shares it. Each loader builds one Glide request and returns at once, and any outcome
 * reaches the caller later through the listeners.
 */
object ImageLoader {
    /**
     * Preference file and keys used by recordHeicFailure and isHeicSupported. The count key holds
     * how many matching HEIC decode failures have been seen, and the flag key becomes true once
     * that count reaches MAX_HEIC_FAILURES.
     */
    const val CONFIG_PREFS_NAME = "image_loader_config2"
    const val HEIC_UNSUPPORTED_KEY = "heic_unsupported2"
    const val HEIC_FAILURE_COUNT_KEY = "heic_failure_count2"
    /**
     * The 20th counted failure stores the flag and removes the counter. Failures 1 through 19 only
     * store the running count.
     */
    const val MAX_HEIC_FAILURES = 20

    /**
     * In-memory copy of the unsupported flag. It stays null until recordHeicFailure sets it to
     * true, and nothing sets it back; while it is null, isHeicSupported reads the flag from
     * preferences on each call.
     */
    private var heicUnsupported: Boolean? = null

    /**
     * Among the loaders here, only loadWithResPlaceholder applies these options. They keep memory
     * and full disk caching, disable transformations and animations, prefer ARGB_8888 and request
     * the source's original pixel size, so a large image decodes at full resolution whatever the
     * view size. Placeholder and error calls made after apply() add to these options.
     */
    private val defaultOptions = RequestOptions()
        .skipMemoryCache(false) // 启用内存缓存
        .diskCacheStrategy(DiskCacheStrategy.ALL) // 启用全尺寸缓存
        .dontTransform()
        .dontAnimate() // 移除动画效果
        .encodeQuality(100)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .priority(Priority.HIGH)

    /**
     * Forces a Bitmap result with Glide defaults and no URL rewriting, so an animated source shows
     * a single frame. A null context or view makes this a no-op, as in most loaders below.
     */
    fun loadPlain(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        Glide.with(context).asBitmap().load(source).into(view)
    }

    /**
     * Same as loadPlain, but Glide chooses the resource type, so an animated source can be shown
     * as an animated drawable.
     */
    fun loadSimple(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        Glide.with(context).load(source).into(view)
    }

    fun loadRoundedSafe(context: Context?, view: ImageView?, source: Any?, radius: Int) {
        if (context == null || view == null) return
        try {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // bitmap that already fills the view's bounds. With the order reversed, the corners
            // would be rounded on the uncropped image and CenterCrop could trim them away.
            val options = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
                .placeholder(R.drawable.image_loading_ic)
                .error(R.drawable.image_error_ic)

            Glide.with(context).load(source).apply(options).into(view)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * On API 31 and up, the view itself is blurred with a RenderEffect; below that, the decoded
     * bitmap is blurred with BlurTransformation. In both cases the view then gets the overlay
     * color filter.
     */
    fun loadBlurredFallback(context: Context?, view: ImageView?, source: Any?, blurRadius: Float = 80f) {
        val BLUR_OVERLAY_COLOR = Color.parseColor("#8022262E")
        // A RenderEffect blurs whatever the view draws, so the request before it needs no blur
        // step. The effect stays on the view until it is replaced or cleared, so later loads into
        // the same view are also blurred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadRoundedWithListener(context, view, source,  R.drawable.avatar_placeholder_ic)
            view?.setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.MIRROR
                )
            )
        }else{
            // Below API 31, both context and view must be non-null because they are dereferenced
            // with !!. The request uses the application context, so it is not bound to the
            // caller's screen lifecycle.
            Glide.with(context!!.applicationContext)
                .load(source)
                .error(R.drawable.avatar_placeholder_ic)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context)))
                .into(view!!)
        }
        // Runs after either branch and does nothing when view is null. It replaces any color
        // filter already set on the view, and that filter also tints the placeholder and error
        // drawables.
        view?.setColorFilter(BLUR_OVERLAY_COLOR)
    }

    /**
     * Unlike loadRoundedSafe, there is no CenterCrop and no placeholder or error drawable. The
     * radius in pixels is applied to the bitmap as decoded.
     */
    fun loadRoundedNoPlaceholder(context: Context?, view: ImageView?, source: Any?, radius: Int) {
        if (context == null || view == null) return
        Glide.with(context)
            .asBitmap()
            .load(source)
            .transform(RoundedCorners(radius))
            .into(view)
    }

    /**
     * CenterCrop before CircleCrop yields a circle cut from the bitmap's center region sized to
     * the view. No placeholder or error drawable is set.
     */
    fun loadCircle(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        Glide.with(context)
            .load(source)
            .transform(MultiTransformation(CenterCrop(), CircleCrop()))  // 组合转换
            .into(view)
    }

    /**
     * Same circular crop as loadCircle, but the avatar placeholder is shown both while loading and
     * on failure.
     */
    fun loadCircleWithPlaceholder(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        Glide.with(context)
            .load(source)
            .placeholder(R.drawable.avatar_placeholder_ic)
            .error(R.drawable.avatar_placeholder_ic)
            .transform(MultiTransformation(CenterCrop(), CircleCrop()))  // 组合转换
            .into(view)
    }

    /**
     * Like loadRoundedNoPlaceholder, but without asBitmap, so Glide picks the decoded type and the
     * rounding applies to its bitmap frames.
     */
    fun loadRoundedWithCorners(context: Context?, view: ImageView?, source: Any?, radius: Int) {
        if (context == null || view == null) return
        Glide.with(context)
            .load(source)
            .transform(RoundedCorners(radius))
            .into(view)
    }

    /**
     * Takes a non-null context and resolves the URL before checking the view, so a null view still
     * runs the HEIC rewrite check but starts no request. resId serves as both placeholder and
     * error image, added on top of defaultOptions.
     */
    fun loadWithResPlaceholder(context: Context, view: ImageView?, source: Any?, resId: Int) {
        val url = resolveImageUrl(context, source)
        if (view == null) return
        Glide.with(context).asBitmap()
            .load(url)
            .apply(defaultOptions)
            .placeholder(resId)
            .error(resId)
            .into(view)
    }

    /**
     * Fades the bitmap in over 1000 ms and reports its dominant color to paletteAction. It uses
     * resolveImageUrlNoContext, so only emulator detection and API level decide whether a HEIC URL
     * is rewritten.
     */
    fun loadWithPaletteCrossFade(context: Context?, view: ImageView?, source: Any?, paletteAction: (Int) -> Unit) {
        if (context == null || view == null) return
        val url = resolveImageUrlNoContext(source)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .transition(BitmapTransitionOptions.withCrossFade(1000))
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure is counted only when the model is a String, the URL looks like
                    // HEIC, and the message matches isHeicDecodeError. The return value comes from
                    // canDecodeHeic(), which is false, so Glide still runs its normal failure
                    // handling; every other failure also returns false.
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Palette runs asynchronously, after onResourceReady has already returned.
                    // getDominantColor falls back to opaque black when no dominant swatch exists,
                    // so the elvis branch runs only when palette itself is null. Either way,
                    // paletteAction receives exactly one color per successful load.
                    Palette.from(resource).generate { palette ->
                        palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                            paletteAction(color)
                        } ?: paletteAction(0xFF000000.toInt())
                    }
                    // Returning false lets Glide hand the bitmap to the view and play the
                    // cross-fade.
                    return false
                }
            })
            .into(view)
    }


    /**
     * Same palette reporting as loadWithPaletteCrossFade, without the fade or explicit cache
     * settings, and using resolveImageUrl, which also checks canDecodeHeic on the context.
     */
    fun loadWithPalette(context: Context?, view: ImageView?, source: Any?, paletteAction: (Int) -> Unit) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Same HEIC failure counting as the other listeners; the false result keeps
                    // Glide's default failure display.
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Exactly one color reaches paletteAction: the dominant color, or opaque black
                    // when there is no dominant swatch or the palette is null.
                    Palette.from(resource).generate { palette ->
                        palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                            paletteAction(color)
                        } ?: paletteAction(0xFF000000.toInt())
                    }
                    return false
                }
            })
            .into(view)
    }


    /**
     * resId serves as both placeholder and error image. SIZE_ORIGINAL decodes at the source's full
     * pixel size instead of the view size, which takes more memory for large sources.
     */
    fun loadWithPlaceholderId(context: Context?, view: ImageView?, source: Any?, resId: Int) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(resId)
            .error(resId)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(view)
    }

    /**
     * A null context or view returns without calling loadComplete at all. Otherwise the callback
     * fires once with true when the drawable is ready, or with false on an ordinary failure.
     */
    fun loadWithCompleteCallback(context: Context?, view: ImageView?, source: Any?, loadComplete: (Boolean) -> Unit = {}) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.placeholder_01_img)      // 设置占位图（所有case统一）
            .error(R.mipmap.placeholder_01_img)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Called before Glide sets the drawable on the view, since the false result
                    // lets Glide continue normally.
                    loadComplete(true)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On a matching HEIC decode error, the failure is counted and the method
                    // returns before loadComplete, so the callback is not invoked for that case.
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    loadComplete(false)
                    return false
                }
            })
            .into(view)
    }

    /**
     * Circle-cropped load whose listener only counts HEIC decode failures; a successful load
     * passes straight through to the view.
     */
    fun loadCircleWithListener(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .transform(MultiTransformation(CenterCrop(), CircleCrop()))  // 组合转换
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }

                    return false
                }
            })
            .into(view)
    }

    /**
     * Avatar variant with the avatar placeholder for loading and failure, a circle crop and HEIC
     * failure counting. Because onLoadFailed returns false, Glide shows the error drawable after a
     * counted failure too.
     */
    fun loadCircleAvatar(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.avatar_placeholder_ic)
            .error(R.drawable.avatar_placeholder_ic)
            .transform(MultiTransformation(CenterCrop(), CircleCrop()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }

                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(view)
    }

    /**
     * Cross-fades the bitmap in and paints shapeFrameLayout with a bottom-to-top gradient. The
     * bottom is the dominant color at alpha 178 of 255 (about 70%), and the top is the full color.
     */
    fun loadCrossFadeIntoShapeFrame(
        context: Context?,
        view: ImageView?,
        source: Any?,
        shapeFrameLayout: ShapeFrameLayout?
    ) {
        if (context == null || view == null) return
        try {
            val url = resolveImageUrl(context, source)
            Glide.with(context)
                .asBitmap()
                .load(url)
                .transition(BitmapTransitionOptions.withCrossFade(1000))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                            recordHeicFailure(context)
                            return context!!.canDecodeHeic()
                        }
                        return false
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // If the palette is null, nothing is painted and the layout keeps its
                        // previous background. Example: a dominant color of 0xFF336699 gives
                        // 0xB2336699 at the bottom edge and 0xFF336699 at the top, since 178 is
                        // 0xB2.
                        Palette.from(resource).generate { palette ->
                            palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                                shapeFrameLayout?.background = GradientDrawable(
                                    GradientDrawable.Orientation.BOTTOM_TOP,
                                    intArrayOf(ColorUtils.setAlphaComponent(color, 178), color)
                                )
                            }
                        }
                        return false
                    }
                })
                .into(view)
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError raised while the request is built and started goes to
            // ErrorReporter and CrashReport instead of ending the process.
            ErrorReporter.handleOutOfMemory(context)
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * Same gradient as loadCrossFadeIntoShapeFrame, applied to a ShapeRelativeLayout, without the
     * cross-fade or explicit cache options.
     */
    fun loadIntoShapeRelative(
        context: Context?,
        view: ImageView?,
        source: Any?,
        shapeRelativeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Palette.from(resource).generate { palette ->
                        val tone = palette?.getDominantColor(0xFF000000.toInt())
                        // tone is null only when palette is null, because getDominantColor returns
                        // the black default otherwise; in that case the background is left
                        // untouched.
                        if (tone != null) {
                            shapeRelativeLayout?.background = GradientDrawable(
                                GradientDrawable.Orientation.BOTTOM_TOP,
                                intArrayOf(ColorUtils.setAlphaComponent(tone, 178), tone)
                            )
                        }
                    }
                    return false
                }
            })
            .into(view)
    }


    /**
     * Requests a Drawable and derives a palette only when Glide returns a BitmapDrawable; any
     * other drawable type, such as an animated one, leaves the background unchanged.
     */
    fun loadWithShapeRelativeListener(
        context: Context?,
        view: ImageView?,
        source: Any?,
        shapeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                // The gradient runs from the resource color black_40 at the bottom to the dominant
                // color at the top. The fallback given to getDominantColor is 0, a fully
                // transparent color int, so with no dominant swatch the top end is transparent.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (resource as? BitmapDrawable)?.bitmap?.let { bitmap ->
                        Palette.from(bitmap).generate { palette ->
                            palette?.getDominantColor(0x000)?.let { color ->
                                shapeLayout?.let { layout ->
                                    layout.background = GradientDrawable(
                                        GradientDrawable.Orientation.BOTTOM_TOP,
                                        intArrayOf(
                                            layout.context.getColor(R.color.black_40),
                                            color
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // False keeps Glide's normal path, so the drawable is still set on the view
                    // while the palette is computed in the background.
                    return false
                }

                // Same HEIC failure counting as the other listeners.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }
            })
            .into(view)
    }

    /**
     * Same palette gradient as loadWithShapeRelativeListener, but source goes to Glide unchanged
     * with no HEIC URL rewriting.
     */
    fun loadWithShapeRelativeNoResolve(
        context: Context?,
        view: ImageView?,
        source: Any?,
        shapeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || view == null) return
        Glide.with(context)
            .load(source)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (resource as? BitmapDrawable)?.bitmap?.let { bitmap ->
                        Palette.from(bitmap).generate { palette ->
                            palette?.getDominantColor(0x000)?.let { color ->
                                shapeLayout?.let { layout ->
                                    layout.background = GradientDrawable(
                                        GradientDrawable.Orientation.BOTTOM_TOP,
                                        intArrayOf(
                                            layout.context.getColor(R.color.black_40),
                                            color
                                        )
                                    )
                                }
                            }
                        }
                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        // context is used without !! here because it is a non-null parameter after
                        // the guard, so Kotlin smart-casts it inside the listener.
                        return context.canDecodeHeic()
                    }
                    return false
                }
            })
            .into(view)
    }

    /**
     * Rounds corners without cropping; the listener only counts HEIC decode failures and passes
     * successes through.
     */
    fun loadRoundedWithListener(
        context: Context?,
        view: ImageView?,
        source: Any?,
        radius: Int
    ) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .transform(RoundedCorners(radius))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }
            })
            .into(view)
    }

    /**
     * Bitmap load after URL resolution, with placeholder_01_img for both loading and failure.
     * There is no listener, so HEIC failures here are not counted.
     */
    fun loadWithPlaceholder01(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.placeholder_01_img)      // 设置占位图（所有case统一）
            .error(R.mipmap.placeholder_01_img) // 设置错误占位图（统一）
            .into(view)
    }

    /**
     * CenterCrop, RoundedCorners and DimTransformation(4, 4) run on the decoded bitmap in that
     * order. The loading and error icons are shown as they are, without these transformations.
     */
    fun loadRoundedCroppedWithBorder(
        context: Context?,
        view: ImageView?,
        source: Any?,
        radiusPx: Int
    ) {
        if (context == null || view == null) return
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),          // 1. 裁剪居中
                RoundedCorners(radiusPx), // 2. 圆角
                DimTransformation(4, 4)
            )
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)

        Glide.with(context)
            .asBitmap()
            .load(source)
            .apply(options)
            .into(view)
    }

    /**
     * Same as loadRoundedCroppedWithBorder without the DimTransformation step.
     */
    fun loadRoundedCroppedWithPlaceholder(
        context: Context?,
        view: ImageView?,
        source: Any?,
        radiusPx: Int
    ) {
        if (context == null || view == null) return
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(radiusPx),
            )
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)

        Glide.with(context)
            .asBitmap()
            .load(source)
            .apply(options)
            .into(view)
    }

    /**
     * CenterCrop followed by DimTransformation(10, 6), with no rounding and no URL rewriting.
     */
    fun loadCroppedWithPlaceholder(
        context: Context?,
        view: ImageView?,
        source: Any?
    ) {
        if (context == null || view == null) return
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                DimTransformation(10, 6)
            )
        )
            .placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic)

        Glide.with(context)
            .asBitmap()
            .load(source)
            .apply(options)
            .into(view)
    }

    /**
     * Same cross-fade and gradient as loadCrossFadeIntoShapeFrame, but source reaches Glide
     * without HEIC URL rewriting.
     */
    fun loadCrossFadeWithLayout(
        context: Context?,
        view: ImageView?,
        source: Any?,
        layout: ShapeFrameLayout?
    ) {
        if (context == null || view == null) return
        try {
            Glide.with(context)
                .asBitmap()
                .load(source)
                .transition(BitmapTransitionOptions.withCrossFade(1000))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Palette.from(resource).generate { palette ->
                            palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                                layout?.background = GradientDrawable(
                                    GradientDrawable.Orientation.BOTTOM_TOP,
                                    intArrayOf(ColorUtils.setAlphaComponent(color, 178), color)
                                )
                            }
                        }
                        return false
                    }
                    // The Bitmap? type argument differs from the other Bitmap listeners, but the
                    // HEIC counting is the same.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                            recordHeicFailure(context)
                            return context!!.canDecodeHeic()
                        }
                        return false
                    }
                })
                .into(view)
        } catch (e: OutOfMemoryError) {
            // As in the other OutOfMemoryError handlers, the error is reported and the method
            // returns quietly.
            ErrorReporter.handleOutOfMemory(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Full-resolution bitmap load with memory and full disk caching. An OutOfMemoryError raised
     * while the request is set up is reported rather than thrown.
     */
    fun loadFullSize(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        try {
            Glide.with(context).asBitmap()
                .load(source)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(view)
        } catch (e: OutOfMemoryError) {
            ErrorReporter.handleOutOfMemory(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Same request as loadFullSize, but on Glide's Drawable path, with the same caching and
     * without the OutOfMemoryError handler.
     */
    fun loadFullSizeNoCache(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        Glide.with(context)
            .load(source)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(view)
    }

    /**
     * Full-resolution bitmap load after HEIC URL resolution. It counts HEIC decode failures and
     * reports OutOfMemoryError from setup.
     */
    fun loadFullSizeWithListener(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        try {
            val url = resolveImageUrl(context, source)
            Glide.with(context)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                            recordHeicFailure(context)
                            return context!!.canDecodeHeic()
                        }
                        return false
                    }
                })
                .into(view)
        } catch (e: OutOfMemoryError) {
            ErrorReporter.handleOutOfMemory(context)
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Same cross-fade and palette reporting as loadWithPaletteCrossFade, but source goes to Glide
     * unchanged.
     */
    fun loadPaletteNoResolve(context: Context?, view: ImageView?, source: Any?, paletteAction: (Int) -> Unit) {
        if (context == null || view == null) return
        Glide.with(context)
            .asBitmap()
            .load(source)
            .transition(BitmapTransitionOptions.withCrossFade(1000))
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Palette.from(resource).generate { palette ->
                        palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                            paletteAction(color)
                        } ?: paletteAction(0xFF000000.toInt())
                    }
                    return false
                }
            })
            .into(view)

    }

    /**
     * Palette callback without URL rewriting or HEIC counting. paletteAction is not called when
     * the load fails.
     */
    fun loadPaletteListener(context: Context?, view: ImageView?, source: Any?, paletteAction: (Int) -> Unit) {
        if (context == null || view == null) return
        Glide.with(context)
            .asBitmap()
            .load(source)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Always false, so Glide shows its failure state and no HEIC failure is
                    // recorded.
                    return false
                }
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Palette.from(resource).generate { palette ->
                        palette?.getDominantColor(0xFF000000.toInt())?.let { color ->
                            paletteAction(color)
                        } ?: paletteAction(0xFF000000.toInt())
                    }
                    return false
                }
            })
            .into(view)
    }

    /**
     * Paints the ShapeRelativeLayout with the dominant-color gradient; there is no URL rewriting,
     * but HEIC decode failures are counted.
     */
    fun loadWithRelativeLayoutListener(
        context: Context?,
        view: ImageView?,
        source: Any?,
        shapeLayout: ShapeRelativeLayout?
    ) {
        if (context == null || view == null) return
        Glide.with(context)
            .asBitmap()
            .load(source)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Palette.from(resource).generate { palette ->
                        val dominantColor = palette?.getDominantColor(0xFF000000.toInt())
                        // Null only when palette is null; the background is then left as it was.
                        if (dominantColor != null) {
                            val gradient = GradientDrawable(
                                GradientDrawable.Orientation.BOTTOM_TOP,
                                intArrayOf(
                                    ColorUtils.setAlphaComponent(dominantColor, 178), // 70% opacity
                                    dominantColor
                                )
                            )
                            shapeLayout?.background = gradient
                        }
                    }
                    return false // 不拦截默认处理
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>?, isFirstResource: Boolean): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }
            })
            .into(view)
    }


    /**
     * Bitmap load after URL resolution whose listener only counts HEIC decode failures.
     */
    fun loadBitmapWithListener(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }
            })
            .into(view)
    }


    /**
     * Resolves the URL, then crops and rounds the image, using placeholder_01_img for both loading
     * and failure. Exceptions thrown during setup go to CrashReport.
     */
    fun loadRoundedWithPlaceholder(context: Context?, view: ImageView?, source: Any?, radius: Int) {
        if (context == null || view == null) return
        try {
            val requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
                .placeholder(R.mipmap.placeholder_01_img)
                .error(R.mipmap.placeholder_01_img)
            val url = resolveImageUrl(context, source)
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        return false
                    }
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                            recordHeicFailure(context)
                            return context!!.canDecodeHeic()
                        }
                        return false
                    }
                })
                .into(view)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Unlike loadWithCompleteCallback, a null context or view reports false immediately, so
     * callers always receive an answer for that case. AUTOMATIC lets Glide choose which disk cache
     * variant to store for the source.
     */
    fun loadWithCallback(
        context: Context?,
        view: ImageView?,
        source: Any?,
        loadComplete: (Boolean) -> Unit = {}
    ) {
        if (context == null || view == null) {
            loadComplete(false)
            return
        }
        val imageUrl = resolveImageUrl(context, source)
        // Both flags are computed once, before the request starts. Since canDecodeHeic returns
        // false, heicSupported is false and onLoadFailed takes its second path.
        val heicLoad = isHeicSource(imageUrl)
        val heicSupported = context.canDecodeHeic()
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .placeholder(R.mipmap.placeholder_01_img)      // 设置占位图（所有case统一）
            .error(R.mipmap.placeholder_01_img)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reported before Glide places the drawable; the false result lets Glide
                    // continue and set it.
                    loadComplete(true)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both paths report false. Returning true marks the failure as handled, which
                    // stops Glide from showing the error drawable; returning false lets it show.
                    if (heicLoad && heicSupported) {
                        recordHeicFailure(context)
                        loadComplete(false)
                        return true
                    }
                    loadComplete(false)
                    return false
                }
            })
            .into(view)
    }

    /**
     * No placeholder is set, so the avatar placeholder appears only after a failed load; the image
     * decodes at full pixel size.
     */
    fun loadAvatarWithError(context: Context?, view: ImageView?, source: Any?) {
        if (context == null || view == null) return
        val url = resolveImageUrl(context, source)
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.avatar_placeholder_ic)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                        recordHeicFailure(context)
                        return context!!.canDecodeHeic()
                    }
                    return false
                }
            })
            .into(view)
    }

    /**
     * On API 31 and up, this delegates to loadWithCompleteCallback with a no-op callback and blurs
     * the view with a RenderEffect. Below that, it resolves the URL, blurs the bitmap with
     * BlurTransformation and counts HEIC decode failures.
     */
    fun loadBlurred(context: Context?, view: ImageView?, source: Any?, blurRadius: Float = 80f) {
        val BLUR_OVERLAY_COLOR = Color.parseColor("#8022262E")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadWithCompleteCallback(context, view, source, loadComplete = {})
            view?.setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.MIRROR
                )
            )
        }else{
            if (view != null) {
                // resolveImageUrl accepts a null context; in that case only the emulator and
                // API-level checks decide the rewrite.
                val url = resolveImageUrl(context, source)
                // The request uses the application context from AppApplication, so it works even
                // when the caller's context is null.
                Glide.with(AppApplication.appContext)
                    .load(url)
                    .error(R.drawable.avatar_placeholder_ic)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(AppApplication.appContext))
                    )
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource:Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // context is checked here because this method has no early null guard,
                            // unlike most loaders.
                            if (context != null && model is String && isHeicSource(model) && isHeicDecodeError(e?.message)) {
                                recordHeicFailure(context)
                                return context.canDecodeHeic()
                            }
                            return false
                        }
                    })
                    .into(view)
            }
        }
        // Tints the view after either branch, including the placeholder and error drawables, and
        // replaces any existing color filter.
        view?.setColorFilter(BLUR_OVERLAY_COLOR)
    }

    /**
     * Like loadBlurred, but below API 31 the source goes to Glide unchanged, with no listener and
     * no HEIC counting.
     */
    fun loadBlurredSimple(context: Context?, view: ImageView?, source: Any?, blurRadius: Float = 80f) {
        val BLUR_OVERLAY_COLOR = Color.parseColor("#8022262E")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            loadWithCompleteCallback(context, view, source)
            view?.setRenderEffect(
                RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.MIRROR
                )
            )
        }else{
            if (view != null) {
                Glide.with(AppApplication.appContext)
                    .load(source)
                    .error(R.drawable.avatar_placeholder_ic)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(AppApplication.appContext))
                    )
                    .into(view)
            }
        }
        view?.setColorFilter(BLUR_OVERLAY_COLOR)
    }

    /**
     * Loads url with AUTOMATIC disk caching; callback is invoked only from onLoadFailed, with
     * false.
     */
    internal fun loadUrlWithCallback(context: Context, view: ImageView, url: String, callback: (Boolean) -> Unit) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // 失败回调
                    callback(false)
                    // False lets Glide continue its own failure handling on the view after the
                    // callback.
                    return false
                }
            })
            .into(view)
    }


    /**
     * Calls callback at once, on the calling thread.
     */
    internal fun runCallback(context: Context, success: Boolean, callback: () -> Unit) {
        callback()
    }

    // 设备无法解码 HEIC 时，把 HEIC 地址改写为 JPG 地址
    fun resolveImageUrl(context: Context?, source: Any?): Any? {
        // Non-String models such as Uri, File or resource ids pass through untouched.
        if (source !is String) return source
        if (!source.isHeicUrl()) return source
        // canDecodeHeic returns false, so the rewrite happens only on an emulator or below API 28.
        // Example: on API 26, "cover.heic" becomes "cover.heic?x-oss-process=image/format,jpg"; on
        // a real API 30 device, it is returned unchanged.
        if ((context != null && context.canDecodeHeic()) || isEmulator() || !isHeifSupported()) {
            return source.rewriteHeicUrl()
        }
        return source
    }

    /**
     * Applies the same emulator and API-level rule as resolveImageUrl, without consulting a
     * context.
     */
    fun resolveImageUrlNoContext(source: Any?): Any? {
        if (source !is String) return source
        if (!source.isHeicUrl()) return source
        if (isEmulator() || !isHeifSupported()) {
            return source.rewriteHeicUrl()
        }
        return source
    }

    /**
     * Rewrites any HEIC-looking String without checking device or API level; non-String and
     * non-HEIC sources come back as given.
     */
    fun convertHeicSource(source: Any?): Any? {
        if (isHeicSource(source)) {
            return (source?.toString() ?: "").rewriteHeicUrl()
        }
        return source
    }

    private fun String.isHeicUrl(): Boolean {
        // Lowercases first, so "PHOTO.HEIC" matches as well as "photo.heic".
        val lower = lowercase(Locale.ROOT)
        // Since && binds tighter than ||, the last line is one clause: any string that contains
        // both "style/w" and "heic" matches. Example: "a/style/w720HEIC" lowercases to a match
        // through that clause alone.
        return lower.endsWith(".heic") ||
            lower.contains(".heic?") ||
            lower.endsWith(".heif") ||
            lower.contains(".heif?") ||
            lower.contains("image/format,heic") ||
            lower.contains("style/w1080heic") ||
            lower.endsWith("w1080heic") ||
            lower.contains("style/w360heic") ||
            lower.endsWith("w360heic") ||
            lower.contains("style/w") && lower.contains("heic")
    }

    /**
     * Branches are tried in order, and only the first match applies. These contains checks are
     * case-sensitive, unlike isHeicUrl, so "A.HEIC" falls through to appending the query
     * parameter. Example: "a.heic?v=2" becomes "a.heic?v=2&x-oss-process=image/format,jpg".
     */
    private fun String.rewriteHeicUrl(): String {
        return when {
            // Example: "x?image/format,heic" becomes "x?image/format,jpg".
            contains("image/format,heic") -> replace("image/format,heic", "image/format,jpg")
            contains("style/w1080heic") -> replace("style/w1080heic", "style/w1080")
            contains("style/w360heic") -> replace("style/w360heic", "style/w360")
            // Removes every occurrence of "heic" in the string, not only the one after the width;
            // "p/style/w720heic" becomes "p/style/w720".
            contains("style/w") && contains("heic") -> replace("heic", "")
            contains("?") -> "$this&x-oss-process=image/format,jpg"
            else -> "$this?x-oss-process=image/format,jpg"
        }
    }

    /**
     * A heuristic over Build fields, where any single match counts as an emulator. The product
     * check for "sdk" is broad and already covers the longer sdk names listed beside it.
     */
    private fun isEmulator(): Boolean {
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true
        }
        val fingerprint = Build.FINGERPRINT
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")) {
            return true
        }
        val hardware = Build.HARDWARE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val product = Build.PRODUCT
        if (hardware.contains("goldfish") || hardware.contains("ranchu")) return true
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")) return true
        if (manufacturer.contains("Genymotion")) return true
        return (product.contains("sdk_google") || product.contains("google_sdk") || product.contains("sdk") || product.contains("sdk_x86") || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator"))
    }

    /**
     * API 28 (P) is the minimum level this code treats as able to decode HEIF.
     */
    private fun isHeifSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isHeicSource(source: Any?): Boolean {
        // Only String models are checked; a Uri or File pointing at a HEIC file returns false.
        val url = source as? String ?: return false
        return url.isHeicUrl()
    }

    /**
     * Whether this device decodes HEIC: not once recordHeicFailure has marked it unsupported (in
     * memory or in preferences), nor on an emulator or below API 28.
     */
    internal fun isHeicSupported(context: Context): Boolean {
        // Once set, the in-memory flag takes precedence; until then, the stored flag is read,
        // defaulting to false.
        val unsupported = heicUnsupported
            ?: SpUtils.getInstance(context, CONFIG_PREFS_NAME).get(HEIC_UNSUPPORTED_KEY, false)
        return !unsupported && isHeifSupported() && !isEmulator()
    }

    /**
     * Returns false for every context, so each caller that branches on it takes the not-supported
     * path.
     */
    private fun Context.canDecodeHeic(): Boolean {
        return false
    }

    /**
     * Example: a stored count of 19 becomes 20 and reaches MAX_HEIC_FAILURES, so the flag is
     * saved, heicUnsupported becomes true and the counter key is removed. A stored count of 3
     * simply becomes 4.
     */
    private fun recordHeicFailure(context: Context) {
        val prefs = SpUtils.getInstance(context, CONFIG_PREFS_NAME)
        // canDecodeHeic is false here, so the early return is not taken and every call updates the
        // counter.
        val unsupported = context.canDecodeHeic()
        if (unsupported) return
        val count = prefs.get(HEIC_FAILURE_COUNT_KEY, 0) + 1
        if (count >= MAX_HEIC_FAILURES) {
            prefs.put(HEIC_UNSUPPORTED_KEY, true)
            heicUnsupported = true
            prefs.remove(HEIC_FAILURE_COUNT_KEY)
        } else {
            prefs.put(HEIC_FAILURE_COUNT_KEY, count)
        }
    }

    /**
     * All three fragments must appear in the message; a message missing any one of them, or a null
     * message, is not treated as a HEIC decode failure.
     */
    internal fun isHeicDecodeError(message: String?): Boolean {
        if (message == null) return false
        return message.contains("RuntimeException") &&
            message.contains("setDataSource failed: status = 0x80000000") &&
            message.contains("setDataSourceCallback failed: status = 0x80000000")
    }

    /**
     * A Glide bitmap transformation that shrinks the input by downsampleFactor before blurring, so
     * the blur works on about 1/100 of the pixels.
     */
    class BlurTransformation(context: Context) : BitmapTransformation() {

        private var blurRadius = 24
        private var downsampleFactor = 10
        /**
         * Holds the application context weakly; once it has been collected, renderScriptBlur
         * receives null.
         */
        private var contextRef: WeakReference<Context> = WeakReference(context.applicationContext)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) { }

        public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
            val width = toTransform.width
            val height = toTransform.height
            // Integer division: a 1080x720 input gives a 108x72 bitmap, and an input under 10
            // pixels on a side gives a zero dimension.
            val scaledWidth = width / downsampleFactor
            val scaledHeight = height / downsampleFactor
            // Taken from Glide's bitmap pool for reuse. The 1/10 canvas scale draws the whole
            // input into this small bitmap, and FILTER_BITMAP_FLAG smooths the downscale.
            val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            bitmap.density = toTransform.density
            val canvas = Canvas(bitmap)
            canvas.scale(1f / downsampleFactor, 1f / downsampleFactor)
            val paint = Paint()
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(toTransform, 0f, 0f, paint)
            // If renderScriptBlur throws, fastBlur runs on the original full-size input rather
            // than the downsampled copy, so the fallback result is larger.
            return try {
                BitmapBlur.renderScriptBlur(contextRef.get(), bitmap, blurRadius)
            } catch (e: Exception) {
                BitmapBlur.fastBlur(toTransform, blurRadius, true)
            }
        }
    }

}
