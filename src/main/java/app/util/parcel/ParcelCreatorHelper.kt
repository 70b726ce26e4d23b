/*
 * Fetches a Parcelable type's static CREATOR by reflection, using the reified type argument.
 */
package app.util.parcel

import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    // A null or non-Creator value becomes IllegalArgumentException; a missing field has already
    // thrown NoSuchFieldException from getDeclaredField.
    return creatorField.get(null) as? Parcelable.Creator<T> ?: throw IllegalArgumentException(
        "Could not access CREATOR field in class ${T::class.simpleName}"
    )
}
