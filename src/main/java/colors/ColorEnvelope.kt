package colors

/**
 * A colour picked in the colour picker.
 */
class ColorEnvelope(val color: Int) {
    fun hex(): String = ColorFormat.toHex(color)
}
