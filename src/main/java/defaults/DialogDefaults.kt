package defaults

import android.view.ViewGroup

/**
 * Sizes the dialogs share: a bottom-sheet menu's window fills the screen's height, and its sheet
 * peeks inside it.
 */
object DialogDefaults {
    val height = ViewGroup.LayoutParams.MATCH_PARENT
}
