package symbols

/** The part of a postal address that an [AddressField] holds. */
enum class FieldType {
    AddressLine1,
    AddressLine2,
    Locality,
    DependentLocality,
    AdministrativeArea,
    PostalCode,
    SortingCode,
}
