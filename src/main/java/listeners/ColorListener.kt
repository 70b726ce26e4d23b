package listeners

import colors.ColorEnvelope

/**
 * Told each time the colour picker's colour changes, and whether the user changed it.
 */
interface ColorListener {
    fun onColorChanged(colorEnvelope: ColorEnvelope?, fromUser: Boolean)
}
