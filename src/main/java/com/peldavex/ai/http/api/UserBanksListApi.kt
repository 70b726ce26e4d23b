/*
 * Names the server path for listing the user's bank cards and gives the reply's shape. Bean is a
 * list of BeanItem records. Each BeanItem can be flattened into an Android Parcel and rebuilt by
 * its Creator, so both sides must keep the same field order.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

/**
 * ================================================
 * 描    述：【用户】银行卡列表
 * ================================================
 */
class UserBanksListApi : IRequestApi {

    override fun getApi() = "user_banks/list"

    /**
     * An empty subclass gives the list of items a concrete named type.
     */
    class Bean : ArrayList<BeanItem>()

    data class BeanItem(
        /** 银行名称 */
        var bank: String? = "",
        /** 持卡人名称 */
        var bank_username: String? = "",
        /** 卡号 */
        var card: String? = "",
        var create_time: String? = "",
        var create_user: Int? = 0,
        /** 银行英文缩写 */
        var eng_bank: String? = "",
        var id: Int? = 0,
        var is_default: Int? = 0,
        /** 手机号 */
        var phone: String? = "",
        var update_time: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the read order in createFromParcel exactly, because
         * adding, moving or removing a field on one side only shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bank)
            dest.writeString(bank_username)
            dest.writeString(card)
            dest.writeString(create_time)
            // Nullable ints are written as a presence flag followed by the value
            val createUser = create_user
            // For example, a create_user of 5 writes 1 then 5, while null writes only 0.
            if (createUser == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(createUser)
            }
            dest.writeString(eng_bank)
            val itemId = id
            if (itemId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(itemId)
            }
            val isDefault = is_default
            if (isDefault == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(isDefault)
            }
            dest.writeString(phone)
            dest.writeString(update_time)
        }

        class Creator : Parcelable.Creator<BeanItem> {
            /**
             * Kotlin evaluates arguments left to right, so each flag is read just before its
             * value. The is_default check is written the other way round but reads the same way.
             */
            override fun createFromParcel(parcel: Parcel): BeanItem {
                return BeanItem(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BeanItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BeanItem> = Creator()
        }
    }
}
