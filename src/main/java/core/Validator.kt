package core

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Keeps a main view (the submit button of a form) enabled only while every watched input holds
 * text: `Validator.with(activity).addView(a).addView(b).setMain(button).build()`.
 */
class Validator private constructor(private val main: View, private val views: List<TextView>) : TextWatcher {

    init {
        views.forEach { it.addTextChangedListener(this) }
        notifyChanged()
    }

    /** Re-checks the inputs, for a change that no text watcher sees. */
    fun notifyChanged() {
        main.isEnabled = views.all { it.text.isNotEmpty() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = notifyChanged()

    class Builder(val activity: Activity) {
        private val views = ArrayList<TextView>()
        private var main: View? = null

        fun addView(view: TextView?): Builder = apply { view?.let { views += it } }

        fun setMain(view: View): Builder = apply { main = view }

        fun build(): Validator = Validator(checkNotNull(main) { "setMain was not called" }, views)
    }

    companion object {
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
