/*
 * A focusable PopupWindow holding an EditText is placed over the anchor TextView, styled from the
 * Builder with the anchor's padding and colour as fallbacks. show() reuses one editor and one
 * window across openings, reloads the anchor's text each time, and records itself in the
 * companion's current, so showing another hub closes this one. The confirmed flag is cleared on
 * each show and set by the done key. On dismissal it decides whether the listener hears onCancel
 * before onHide and onDismiss.
 */
package selection

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

/**
 * An editor laid over a chat message's text: it opens with the message's text, the user may change
 * or select it, and the done key hands the result to the listener. One popup shows at a time;
 * scrolling the chat or picking a menu item closes it.
 */
class ChatEventHub private constructor(private val builder: Builder) {

    interface Listener {
        fun onConfirm(str: CharSequence)
        fun onCancel()
        fun onReset()
        fun onShow()
        fun onHide()
        fun onDismiss()
        fun onClick(view: View?)
        fun onLongClick(view: View?)
        fun onTextChanged(text: String)
    }

    /**
     * view is a var because attachTo replaces it. Outside taps close the popup and the cursor
     * shows unless turned off; the other flags start off.
     */
    class Builder(internal var view: TextView?) {
        internal var textColor: Int? = null
        /**
         * 0 keeps the EditText's default size; createEditor applies only positive values.
         */
        internal var textSize = 0f
        internal var highlightColor: Int? = null
        internal var autoShowKeyboard = false
        internal var selectOnFocus = false
        internal var closeOnOutsideTap = true
        internal var showCursor = true

        fun textColor(color: Int) = apply { textColor = color }

        /** In sp. */
        fun textSize(size: Float) = apply { textSize = size }

        fun highlightColor(color: Int) = apply { highlightColor = color }

        fun autoShowKeyboard(show: Boolean) = apply { autoShowKeyboard = show }

        fun selectOnFocus(select: Boolean) = apply { selectOnFocus = select }

        fun closeOnOutsideTap(close: Boolean) = apply { closeOnOutsideTap = close }

        fun showCursor(show: Boolean) = apply { showCursor = show }

        fun build() = ChatEventHub(this)
    }

    private var listener: Listener? = null
    /**
     * Created on the first show() and kept for later openings.
     */
    private var window: PopupWindow? = null
    private var editText: EditText? = null
    private var confirmed = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Moves the popup to another text view; it opens there on the next show(). */
    fun attachTo(view: TextView?) {
        // The editor built for an earlier view keeps that view's padding and colour, because
        // createEditor runs only once per hub.
        builder.view = view
    }

    /** Puts the message's own text back in the editor. */
    fun clearInput() {
        // Before the first show() there is no editor, yet onReset still fires.
        editText?.setText(builder.view?.text)
        listener?.onReset()
    }

    fun show() {
        val anchor = builder.view ?: return
        // Closes another hub's popup; this hub's own window is reused below.
        current?.takeIf { it !== this }?.dismiss()
        val edit = editText ?: createEditor(anchor).also { editText = it }
        edit.setText(anchor.text)
        // Reset so that a confirm from an earlier opening doesn't suppress this opening's
        // onCancel.
        confirmed = false
        // The last argument makes the window focusable, so the EditText can take keyboard input.
        val popup = window ?: PopupWindow(edit, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true).also { window = it }
        popup.isOutsideTouchable = builder.closeOnOutsideTap
        // Colour 0 is fully transparent, so only the editor's text shows over the message.
        popup.setBackgroundDrawable(ColorDrawable(0))
        // An anchor not laid out yet has width 0, so the popup wraps its content instead.
        popup.width = anchor.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setOnDismissListener {
            // Clears current only if it still points here, so a newer hub recorded there is kept.
            if (current === this) current = null
            if (!confirmed) listener?.onCancel()
            listener?.onHide()
            listener?.onDismiss()
        }
        // The negative y offset lifts the drop-down from below the anchor onto it; for a 120 px
        // tall anchor the editor moves up 120 px and covers the text.
        popup.showAsDropDown(anchor, 0, -anchor.height)
        current = this
        listener?.onShow()
        edit.requestFocus()
        if (builder.selectOnFocus) edit.selectAll()
        if (builder.autoShowKeyboard) {
            // Posted so the request runs after the popup's window is attached and the editor has
            // focus.
            edit.post {
                val imm = edit.context.getSystemService(InputMethodManager::class.java)
                imm?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    fun dismiss() {
        // Does nothing before the first show() or once the popup is already closed.
        window?.takeIf { it.isShowing }?.dismiss()
    }

    private fun createEditor(anchor: TextView): EditText {
        val edit = EditText(anchor.context)
        edit.setBackgroundColor(0)
        // Copying the padding lines the editor's text up with the message text underneath.
        edit.setPadding(anchor.paddingLeft, anchor.paddingTop, anchor.paddingRight, anchor.paddingBottom)
        edit.setTextColor(builder.textColor ?: anchor.currentTextColor)
        if (builder.textSize > 0) edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
        builder.highlightColor?.let { edit.highlightColor = it }
        edit.isCursorVisible = builder.showCursor
        edit.imeOptions = EditorInfo.IME_ACTION_DONE
        // Unlike setInputType, this changes only the type reported to the keyboard and leaves the
        // view's key listener as it is.
        edit.setRawInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE)
        // The done key only marks the edit confirmed and reports the text; closing is left to
        // dismiss().
        edit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmed = true
                listener?.onConfirm(v.text)
                true
            } else {
                false
            }
        }
        edit.setOnClickListener { listener?.onClick(it) }
        edit.setOnLongClickListener {
            listener?.onLongClick(it)
            // Returning false lets the EditText's own long-press handling, such as text selection,
            // go on.
            false
        }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onTextChanged(s?.toString().orEmpty())
            }
        })
        return edit
    }

    companion object {
        /** The popup on screen, if any. */
        private var current: ChatEventHub? = null

        /**
         * Accepts null, and then does nothing.
         */
        fun dismiss(popup: ChatEventHub?) {
            popup?.dismiss()
        }

        /** Closes the popup on screen. */
        fun stop() {
            // Dismissing the window runs the dismiss listener set in show(), which clears current.
            current?.dismiss()
        }

        fun onChatScrollStateChanged() = stop()
    }
}
