/*
 * Mutable value holder that Android can pass through a Parcel; fields are written and read back in
 * one fixed order.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * ai设置实体
 */
data class GroupCreateGridAiBean(
    var id: String? = "",//id
    var name: String? = "",//ai的显示名称
    var setting: String? = "",//设置参数
    var type: String? = "0",
    var avatar: String? = "",//默认为""
    var bgImage: String? = "",//默认""
    var isEdit: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GroupCreateGridAiBean> {
        override fun createFromParcel(parcel: Parcel): GroupCreateGridAiBean {
            // Reads the six strings, then the flag, in the exact order writeToParcel writes them;
            // any reordering shifts every field.
            return GroupCreateGridAiBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupCreateGridAiBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(id)
            it.writeString(name)
            it.writeString(setting)
            it.writeString(type)
            it.writeString(avatar)
            it.writeString(bgImage)
            // The flag is stored as an int: true becomes 1, and any nonzero value reads back as
            // true.
            it.writeInt(if (isEdit) 1 else 0)
        }
    }
}
