package com.peldavex.widget.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that refuses any input after which its whole text would not match the regex set
 * with setInputRegex.
 */
class RegexEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), InputFilter {

    private var inputRegex: Regex? = null

    /** A null or empty regex lets everything through. */
    fun setInputRegex(regex: String?) {
        inputRegex = if (regex.isNullOrEmpty()) null else Regex(regex)
        // Kept in front of the filters already set, so this check runs first.
        filters = arrayOf<InputFilter>(this) + filters.filter { it !== this }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val regex = inputRegex ?: return null
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (regex.matches(result)) null else ""
    }
}
