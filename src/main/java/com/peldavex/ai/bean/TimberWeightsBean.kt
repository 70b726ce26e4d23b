/*
 * Holds a timbre id, a voice id and a weight as nullable strings, and makes them Parcelable. Each
 * field is written as one string in declaration order.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel

@KeepModel
data class TimberWeightsBean(
    var timbre_id:String? = "",
    var voice_id:String? = "",
    var weight:String? = ""
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timbre_id)
        parcel.writeString(voice_id)
        parcel.writeString(weight)
    }

    companion object CREATOR : Parcelable.Creator<TimberWeightsBean> {
        override fun createFromParcel(parcel: Parcel): TimberWeightsBean {
            // The arguments are positional, so the reads follow the write order of timbre_id,
            // voice_id, weight. A null field is written and read back as null, and the nullable
            // types allow that.
            return TimberWeightsBean(parcel.readString(), parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<TimberWeightsBean?> {
            return arrayOfNulls(size)
        }
    }


}
