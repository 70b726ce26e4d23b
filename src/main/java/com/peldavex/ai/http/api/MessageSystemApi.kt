/*
 * Describes the "message/system" request with optional paging values and models its result: a Bean
 * holding a total and a list of Data, where each Data may carry a nested RelUser. Data and RelUser
 * implement Parcelable by hand, so each writeToParcel and its matching Creator must handle the
 * same fields in the same order.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel
import com.hjq.http.config.IRequestApi

class MessageSystemApi : IRequestApi {

    private var page: Int? = null
    private var page_size: Int? = null


    /**
     * Returns this so calls chain, for example MessageSystemApi().setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): MessageSystemApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MessageSystemApi {
        this.page_size = page_size
        return this
    }

    override fun getApi(): String = "message/system"

    /**
     * Defaults give an empty list and a zero total; Bean itself is not Parcelable, only its Data
     * items are.
     */
    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0,
    )

    @KeepModel
    data class Data(
        var content: String? = "",
        var create_time: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var image: String? = "",
        var rec_id: String? = "0",
        var title: String? = "",
        var nickname: String? = "",
        var rel_user: RelUser? = null,

        ) : Parcelable {

        /**
         * Writes the eight strings in constructor order and then the rel_user flag;
         * createFromParcel reads in exactly this order, so adding or moving a field means changing
         * both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(create_time)
            dest.writeString(head_image)
            dest.writeString(id)
            dest.writeString(image)
            dest.writeString(rec_id)
            dest.writeString(title)
            dest.writeString(nickname)
            // RelUser's fields are written inline after a 1 flag rather than as a separate
            // parcelable, so the reader calls RelUser.CREATOR directly on the same parcel.
            if (rel_user == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                rel_user!!.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments are positional and follow the write order: content, create_time,
                // head_image, id, image, rec_id, title, nickname, then rel_user.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading 0 marks a missing rel_user
                    if (parcel.readInt() == 0) null else RelUser.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()

        }
    }

    @KeepModel
    data class RelUser(
        var code: String? = "",
        var head_image: String? = "",
        var id: Int? = 0,
        var nickname: String? = "",

        ) : Parcelable {

        /**
         * The order is code, head_image, the id flag and value, then nickname, and the Creator
         * below reads the same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(head_image)
            // nullable id: 0 for null, otherwise 1 followed by the value
            val id = this.id
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(nickname)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<RelUser> {
            override fun createFromParcel(parcel: Parcel): RelUser {
                // An id of 7 was written as 1 then 7, while null was written as a single 0, so the
                // flag decides whether a second int is consumed.
                return RelUser(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RelUser?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RelUser> = Creator()

        }
    }

}
