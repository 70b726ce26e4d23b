package symbols

/** A country's address layout: its country code and its fields in the order they are shown. */
interface AddressFormat {
    val countryCode: String
    val fields: List<AddressField>
}
