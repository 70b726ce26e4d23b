/*
 * Holds one contact entry and makes it Parcelable by hand: writeToParcel emits the fields in a
 * fixed order, and CREATOR rebuilds the object by reading them back positionally into the primary
 * constructor.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactItemBean(
    var id: String? = "",
    var head_image: String? = "",
    var nickname: String? = "",
    var ai_nickname: String? = "",
    var intimacy_level: String? = "",
    var content: String? = "",
    var create_time: String? = "",
    var ai_info: AiInfo?=null,
    var ai_id: String? = "",
    var status: String? = "",
    // 备注名称
    var remark_nickname: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Write order must match the constructor argument order in createFromParcel, so adding or
     * moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(head_image)
        parcel.writeString(nickname)
        parcel.writeString(ai_nickname)
        parcel.writeString(intimacy_level)
        parcel.writeString(content)
        parcel.writeString(create_time)
        // An Int flag comes before ai_info so the reader knows whether nested AiInfo data follows:
        // 0 means absent, 1 means present.
        if (ai_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ai_info!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ai_id)
        parcel.writeString(status)
        parcel.writeString(remark_nickname)
    }

    companion object CREATOR : Parcelable.Creator<ContactItemBean> {
        /**
         * Arguments are read positionally, and the readInt consumes the presence flag before
         * AiInfo reads its own fields.
         */
        override fun createFromParcel(parcel: Parcel) = ContactItemBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AiInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<ContactItemBean?>(size)
    }
}
