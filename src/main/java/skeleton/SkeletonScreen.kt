/*
 * Swaps a RecyclerView's adapter for a placeholder adapter and back again. The builder collects
 * settings, and its show() builds a SkeletonScreen and calls its show(), which puts Placeholders
 * on the list. The adapter to restore is fixed when the builder's show() runs: the one given to
 * adapter(), or else whatever adapter the list held at that moment. hide() puts that adapter back
 * only while the placeholders are still on the list.
 */
package skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Placeholder rows shown in a list while its content loads: the list shows [count] copies of a
 * skeleton layout, tinted with the given colour, until hide() gives it back its own adapter.
 */
class SkeletonScreen internal constructor(
    private val recyclerView: RecyclerView,
    private val actual: RecyclerView.Adapter<*>?,
    private val count: Int,
    @LayoutRes private val layout: Int,
    @ColorRes private val color: Int,
) {

    fun show(): SkeletonScreen {
        // Each call sets a fresh Placeholders instance; the adapter being replaced is not saved
        // here, so hide() can only return the one captured at construction.
        recyclerView.adapter = Placeholders()
        return this
    }

    fun hide() {
        // The type check leaves the list alone if other code set a different adapter after show();
        // if actual is null, hide() leaves the list with no adapter.
        if (recyclerView.adapter is Placeholders) recyclerView.adapter = actual
    }

    /**
     * Serves count identical rows from the one layout, so every row has the same view type and
     * nothing to bind.
     */
    private inner class Placeholders : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // Only a root view with a background is tinted; a layout whose root has no background
            // shows with its own colours and color has no effect.
            view.background?.setTint(ContextCompat.getColor(parent.context, color))
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}

/** Builds a [SkeletonScreen] over a list: SkeletonScreenBuilder.with(list).adapter(..).count(3).load(layout).show(). */
class SkeletonScreenBuilder private constructor(private val recyclerView: RecyclerView) {
    private var actual: RecyclerView.Adapter<*>? = null
    /**
     * With no count() call the list shows 10 placeholder rows.
     */
    private var count = 10
    private var layout = 0
    private var color = android.R.color.darker_gray
    private var shimmer = true
    private var angle = 20
    private var frozen = true
    private var duration = 1000

    fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { actual = adapter }
    fun count(count: Int) = apply { this.count = count }
    fun load(@LayoutRes layout: Int) = apply { this.layout = layout }
    fun color(@ColorRes color: Int) = apply { this.color = color }
    fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }
    fun angle(angle: Int) = apply { this.angle = angle }
    fun frozen(frozen: Boolean) = apply { this.frozen = frozen }
    fun duration(duration: Int) = apply { this.duration = duration }

    /**
     * If adapter() was never called or was given null, the adapter the list shows right now
     * becomes the one hide() restores.
     */
    fun show(): SkeletonScreen = SkeletonScreen(recyclerView, actual ?: recyclerView.adapter, count, layout, color).show()

    companion object {
        @JvmStatic
        fun with(recyclerView: RecyclerView) = SkeletonScreenBuilder(recyclerView)
    }
}
