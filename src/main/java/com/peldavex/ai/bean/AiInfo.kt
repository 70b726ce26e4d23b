package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The AI a contact entry stands for, as the follow and moment-role lists nest it under ai_info.
 */
data class AiInfo(
    var id: String? = "",
    var nickname: String? = "",
    var head_image: String? = "",
    var content: String? = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(head_image)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<AiInfo> {
        override fun createFromParcel(parcel: Parcel) =
            AiInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<AiInfo?>(size)
    }
}
