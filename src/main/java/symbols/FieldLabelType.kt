package symbols

/** The label an address field is shown with (a city, a postal code, a province ...). */
enum class FieldLabelType {
    Cedex,
    City,
    County,
    Department,
    District,
    Eircode,
    Island,
    Pin,
    PostTown,
    Postal,
    Province,
    State,
    Townload,
    VillageTownship,
    Zip,
}
