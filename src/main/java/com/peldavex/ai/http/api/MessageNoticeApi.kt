/*
 * Describes a request for the "message/notice" endpoint, configured through chained setters for
 * type and paging, plus the response types Bean, Data and Ai that the response maps into. Bean
 * holds a list of Data, and each Data holds a list of Ai. All three types are Parcelable: each
 * writeToParcel writes fields in a fixed order, and the matching CREATOR reads them back in
 * exactly that order. Nullable lists and nullable Ints are preceded by a 0/1 presence flag, and so
 * is each list item, so changing the order on one side alone breaks every later read.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

class MessageNoticeApi : IRequestApi {

    /**
     * Type and paging values stay null until a setter assigns them.
     */
    private var type: String? = null
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Each setter returns this so calls can be chained, as in
     * MessageNoticeApi().setType(t).setPage(1).setPageSize(20).
     */
    fun setType(type: String?): MessageNoticeApi {
        this.type = type
        return this
    }

    fun setPage(page: Int?): MessageNoticeApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): MessageNoticeApi {
        this.page_size = pageSize
        return this
    }

    /**
     * The path is fixed and does not depend on type, page or page_size.
     */
    override fun getApi(): String {
        return "message/notice"
    }

    /**
     * One page of notice entries plus a total. An absent list defaults to empty, and an absent
     * total defaults to 0.
     */
    data class Bean(
        var data_list: List<Data?>? = listOf(),
        var total: Int = 0
    ) : Parcelable {
        // The names the backup picker reads them by.
        val total2 get() = total
        /**
         * Returns null when data_list is null and otherwise drops null entries, so [a, null, b]
         * becomes [a, b].
         */
        val dataList2 get() = data_list?.filterNotNull()

        override fun describeContents() = 0
        /**
         * For data_list = [d, null] and total 5, this writes 1 (list present), 2 (size), 1
         * followed by d's fields, 0 for the null item, and then 5.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val dataList = data_list
            if (dataList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(dataList.size)
                for (dataListItem in dataList) {
                    if (dataListItem == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dataListItem.writeToParcel(dest, flags)
                    }
                }
            }
            // The total is written after the list, so the reader can only reach it once the whole
            // list has been consumed.
            dest.writeInt(total)
        }
        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                val dataList: MutableList<Data?>?
                if (parcel.readInt() == 0) {
                    dataList = null
                } else {
                    dataList = mutableListOf<Data?>()
                    // The range is built once, so the size is read before the first item flag.
                    // Each pass then reads that item's own presence flag.
                    for (i in 0 until parcel.readInt()) {
                        dataList.add(
                            when (parcel.readInt() == 0) {
                                true -> null
                                else -> Data.createFromParcel(parcel)
                            }
                        )
                    }
                }
                val total = parcel.readInt()
                return Bean(dataList, total)
            }
            /**
             * Returns an array of nulls for the Parcelable framework to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<Bean?>(size)
        }
    }

    /**
     * A single notice entry. Most fields are nullable strings, with defaults of "0" or "".
     */
    data class Data(
        var ai_id: String? = "0",
        var ai_list: List<Ai?>? = listOf(),
        var ai_status: Int? = 0,
        var bg_image: String? = "",
        var content: String? = "",
        var create_time: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var intimacy_level: Int? = 0,
        var introduction: String? = "",
        var is_top: String? = "",
        var title: String? = "",
        var type: String? = "",
        var unread: String? = "0",
        var remark_nickname: String? = ""
    ) : Parcelable {
        // The names the backup picker reads them by.
        val aiId get() = ai_id
        val avatarUrl get() = head_image
        val intimacyLevel2 get() = intimacy_level
        val content2 get() = content
        val createTime2 get() = create_time

        override fun describeContents() = 0
        /**
         * The write order is ai_id, the ai_list block, the ai_status block, six strings, the
         * intimacy_level block and then six more strings. createFromParcel below must follow the
         * same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ai_id)
            val aiList = ai_list
            if (aiList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(aiList.size)
                for (aiListItem in aiList) {
                    if (aiListItem == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        aiListItem.writeToParcel(dest, flags)
                    }
                }
            }
            // writeInt cannot carry null, so a 0/1 flag comes first, and the value follows only
            // when the flag is 1.
            val aiStatus = ai_status
            if (aiStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(aiStatus)
            }
            // Parcel.writeString accepts null and readString returns it, so string fields need no
            // flag.
            dest.writeString(bg_image)
            dest.writeString(content)
            dest.writeString(create_time)
            dest.writeString(head_image)
            dest.writeString(id)
            val intimacyLevel = intimacy_level
            if (intimacyLevel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(intimacyLevel)
            }
            dest.writeString(introduction)
            dest.writeString(is_top)
            dest.writeString(title)
            dest.writeString(type)
            dest.writeString(unread)
            dest.writeString(remark_nickname)
        }
        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * The reads mirror writeToParcel step for step. For example, a null ai_status takes
             * one int, while a present one takes two.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                val aiId = parcel.readString()
                val aiList: MutableList<Ai?>?
                if (parcel.readInt() == 0) {
                    aiList = null
                } else {
                    aiList = mutableListOf<Ai?>()
                    for (i in 0 until parcel.readInt()) {
                        aiList.add(
                            when (parcel.readInt() == 0) {
                                true -> null
                                else -> Ai.createFromParcel(parcel)
                            }
                        )
                    }
                }
                val aiStatus = when (parcel.readInt() == 0) {
                    true -> null
                    else -> parcel.readInt()
                }
                val bgImage = parcel.readString()
                val content = parcel.readString()
                val createTime = parcel.readString()
                val headImage = parcel.readString()
                val id = parcel.readString()
                val intimacyLevel = when (parcel.readInt() == 0) {
                    true -> null
                    else -> parcel.readInt()
                }
                val introduction = parcel.readString()
                val isTop = parcel.readString()
                val title = parcel.readString()
                val type = parcel.readString()
                val unread = parcel.readString()
                val remarkNickname = parcel.readString()
                // Arguments are passed positionally, so they must stay in the order of Data's
                // constructor parameters.
                return Data(aiId, aiList, aiStatus, bgImage, content, createTime, headImage, id, intimacyLevel, introduction, isTop, title, type, unread, remarkNickname,)
            }
            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }
    }

    /**
     * A character entry nested in Data, made only of nullable strings.
     */
    data class Ai(
        var age: String? = "0",
        var ai_id: String? = "0",
        var bg_image: String? = "",
        var head_image: String? = "",
        var timbre_id: String? = "0",
        var mix_timbre_id: String? = "0",
        var nickname: String? = "",
        var open_remark: String? = "",
        var plot_id: String? = "0",
        var setting: String? = "",
        var sex: String? = ""
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * All eleven fields go out as plain strings in constructor order, so no presence flags are
         * needed.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(age)
            dest.writeString(ai_id)
            dest.writeString(bg_image)
            dest.writeString(head_image)
            dest.writeString(timbre_id)
            dest.writeString(mix_timbre_id)
            dest.writeString(nickname)
            dest.writeString(open_remark)
            dest.writeString(plot_id)
            dest.writeString(setting)
            dest.writeString(sex)
        }
        companion object CREATOR : Parcelable.Creator<Ai> {
            /**
             * The reads follow the write order field by field. Reordering either side would shift
             * every value into the wrong property without raising an error.
             */
            override fun createFromParcel(parcel: Parcel): Ai {
                val age = parcel.readString()
                val aiId = parcel.readString()
                val bgImage = parcel.readString()
                val headImage = parcel.readString()
                val timbreId = parcel.readString()
                val mixTimbreId = parcel.readString()
                val nickname = parcel.readString()
                val openRemark = parcel.readString()
                val plotId = parcel.readString()
                val setting = parcel.readString()
                val sex = parcel.readString()
                return Ai(age, aiId, bgImage, headImage, timbreId, mixTimbreId, nickname, openRemark, plotId, setting, sex,)
            }
            override fun newArray(size: Int) = arrayOfNulls<Ai?>(size)
        }
    }
}
