/*
 * Pairs an optional icon Int with a name for a role list and makes the pair Parcelable. A null
 * icon takes up one int in the parcel, and a present icon takes up two.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel

@KeepModel
data class RoleAdapterBean(
    var icon:Int?,
    var name:String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an icon follows
        if (icon==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(icon!!)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RoleAdapterBean> {
        override fun createFromParcel(parcel: Parcel): RoleAdapterBean {
            // The flag int is read first, and a second readInt runs only when the flag is nonzero.
            // For example, a parcel holding 1, 7, then a name yields icon 7, while 0 followed by a
            // name yields a null icon.
            var icon1=if (parcel.readInt()==0) null else parcel.readInt()
            return RoleAdapterBean(
                icon = icon1,
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoleAdapterBean?> {
            return arrayOfNulls(size)
        }
    }
}
