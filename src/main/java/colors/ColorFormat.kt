package colors

/**
 * Colour text as the colour picker shows it.
 */
object ColorFormat {
    /** "#AARRGGBB" in upper case. */
    fun toHex(color: Int): String = "#%08X".format(color)
}
