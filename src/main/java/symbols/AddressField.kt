package symbols

/** One field of a country's address layout: what it holds, whether it must be filled, its label. */
data class AddressField(
    val type: FieldType,
    val required: Boolean,
    val label: FieldLabel?,
) {
    companion object
}
