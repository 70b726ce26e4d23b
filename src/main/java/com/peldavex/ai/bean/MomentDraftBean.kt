/*
 * Holds a moment draft (text, image strings and a list of ContactItemBean entries) and lets it
 * travel through an Android Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel

@KeepModel
data class MomentDraftBean(
    var content: String = "",
    var imgs: MutableList<String> = mutableListOf(),
    var aiList: MutableList<ContactItemBean> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeStringList(imgs)
        // The list is written as a count followed by each entry. This only reads back correctly if
        // ContactItemBean.CREATOR reads exactly what its writeToParcel writes.
        dest.writeInt(aiList.size)
        for (bean in aiList) {
            bean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MomentDraftBean> {
        override fun createFromParcel(parcel: Parcel): MomentDraftBean {
            return MomentDraftBean(
                content = parcel.readString()!!,
                imgs = parcel.createStringArrayList()!!,
                aiList = MutableList(parcel.readInt()) { ContactItemBean.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MomentDraftBean?> {
            return arrayOfNulls(size)
        }
    }
}
