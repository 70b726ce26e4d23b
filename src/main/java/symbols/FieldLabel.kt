package symbols

import kotlin.jvm.internal.DefaultConstructorMarker

/** How an address field is labelled: a flag, an optional text, and the kind of label. */
data class FieldLabel(
    val flag: Boolean,
    val text: String?,
    val type: FieldLabelType,
) {
    /** The form the Java layouts call: bit 2 of [mask] leaves [text] at its default, none. */
    constructor(flag: Boolean, text: String?, type: FieldLabelType, mask: Int, marker: DefaultConstructorMarker?) :
        this(flag, if (mask and 2 != 0) null else text, type)
}
