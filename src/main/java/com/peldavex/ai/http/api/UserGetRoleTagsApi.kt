package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

/**
 * 【用户】角色标签：the tags a user may give a role, the system's and the ones this user created
 * with UserCreateRoleTagsApi. The reply is the list of tags.
 */
class UserGetRoleTagsApi : IRequestApi {

    override fun getApi() = "user/getRoleTags"

    class Bean : ArrayList<Data>()

    /**
     * One tag. tagName is the text shown for it; isSelect is the picker's state and is not sent.
     */
    data class Data(
        var name: String? = "",
        var id: String? = "",
        var tagName: String? = "",
        @Transient var isSelect: Boolean = false,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeString(tagName)
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data =
                Data(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }
}
