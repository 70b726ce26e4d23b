/*
 * Describes one type entry for a multi-type list adapter, with selection and popup flags, and
 * makes it Parcelable. The int type field also serves as the adapter's item type.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel
import com.chad.library.adapter.base.entity.MultiItemEntity

@KeepModel
data class TypeBean(
    var typeName: String? = "",
    var isSelect: Boolean = false,
    var isShowPopup: Boolean = false,
    var id: String? = "",
    var type: Int = 0,
    var typeContent: String? = ""
) : MultiItemEntity, Parcelable {
    /**
     * The adapter picks the view type from this value, so changing type also changes how the item
     * is laid out.
     */
    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        // Each Boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isShowPopup) 1 else 0)
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(typeContent)
    }

    companion object CREATOR : Parcelable.Creator<TypeBean> {
        override fun createFromParcel(parcel: Parcel): TypeBean {
            // The reads must follow the exact order of writeToParcel. Swapping any two calls would
            // assign values to the wrong fields or misread the int and string slots.
            return TypeBean(
                typeName = parcel.readString(),
                isSelect = parcel.readInt() != 0,
                isShowPopup = parcel.readInt() != 0,
                id = parcel.readString(),
                type = parcel.readInt(),
                typeContent = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
