/*
 * Shows one ruler row per sound parameter bean, so the user can drag a scale to set the value.
 * Each bind picks a range from f(): "0" gives a -5 to 5 scale, and any other value gives a 5 to 15
 * scale that holds speed times ten. It then seeds the ruler from e() and hooks up a listener that
 * writes each change back through g() on that same bean.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.peldavex.ai.bean.AddSoundRemixingSetBean
import com.peldavex.ai.extendedfunction.parseInt
import com.peldavex.ai.widget.rulerview.ScaleRulerView
import com.tencent.bugly.crashreport.CrashReport
import selection.ListAdapter
import app.resources.R

/**
 * 声音参数调整 Adapter
 */
class SoundRemixingSetAdapter(context: Context) :
    ListAdapter<AddSoundRemixingSetBean?>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundRemixingViewHolder {
        return SoundRemixingViewHolder()
    }

    inner class SoundRemixingViewHolder : ViewHolder(R.layout.add_sound_remixing_set_item) {

        private val valueIndicator by lazy { findViewById<TextView>(R.id.tvValueIndicator) }
        private val indicatorLayout by lazy { findViewById<CardView>(R.id.cvValueIndicatorLayout) }
        private val ruler by lazy { findViewById<ScaleRulerView>(R.id.scaleRuler) }
        private val startLabel by lazy { findViewById<TextView>(R.id.tvNameStart) }
        private val endLabel by lazy { findViewById<TextView>(R.id.tvNameEnd) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // Each position must hold a bean, because the !! assertion throws on a null entry.
            val bean = getItem(position)!!

            if (bean.type == "0") {
                startLabel?.text = getString(R.string.adapter_sound_txt1)
                endLabel?.text = getString(R.string.adapter_sound_txt2)

                ruler?.setMinValue(-5f)
                ruler?.setMaxValue(5f)

                // An empty or missing e() puts the ruler at 0, the middle of the range. Text that
                // is not a number also ends at 0 through toFloatOrNull.
                if (!bean.value.isNullOrEmpty()) {
                    try {
                        ruler?.setValue(bean.value?.toFloatOrNull() ?: 0f)
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                        ruler?.setValue(0f)
                    }
                } else {
                    ruler?.setValue(0f)
                }
            } else {
                // ✅ 语速
                startLabel?.text = getString(R.string.adapter_sound_slow)
                endLabel?.text = getString(R.string.adapter_sound_fast)

                ruler?.setMinValue(5f)
                ruler?.setMaxValue(15f)

                if (!bean.value.isNullOrEmpty()) {
                    try {
                        // The stored speed is a multiplier scaled by ten onto the ruler, so "1.2"
                        // gives 12. Missing or unreadable text falls back to 10, which means 1.0.
                        ruler?.setValue((bean.value?.toFloatOrNull() ?: 1f) * 10)
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                        ruler?.setValue(10f)
                    }
                } else {
                    ruler?.setValue(10f)
                }
            }

            ruler?.setTitleView(valueIndicator)
            ruler?.setTipView(indicatorLayout)
            ruler?.setShowLabels(false)

            // A new listener is set on every bind, so a recycled ruler writes to the bean now at
            // this position and not to the one it showed before.
            ruler?.setOnValueChangeListener(object : ScaleRulerView.OnValueChangeListener {
                override fun onValueChanged(value: Float) {
                    if (bean.type == "1") {
                        // Turns the ruler value back into a multiplier with one decimal. If
                        // parseInt reads 12, the indicator shows "1.2x" and g() receives "1.2".
                        val formattedValue =
                            String.format(
                                "%.1f",
                                parseInt(value.toString()) / 10f
                            )

                        valueIndicator?.text = "${formattedValue}x"
                        bean.value = formattedValue

                    } else {
                        // On the other scale the indicator shows the integer, and the same text is
                        // passed to g().
                        valueIndicator?.text =
                            parseInt(value.toString()).toString()

                        bean.value = valueIndicator?.text?.toString()
                    }
                }
            })
        }
    }
}
