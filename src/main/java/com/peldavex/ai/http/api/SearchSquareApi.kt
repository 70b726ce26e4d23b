/*
 * Describes a paged search request for the "square/search" endpoint and the typed result it parses
 * into. Callers fill the query state held in private fields through the setters before handing the
 * object to the HTTP layer. The response is a list of titled groups, each holding ChatGroupData
 * entries. ChatGroupData and its nested AiInfo list can be written to and read back from a Parcel,
 * and ChatGroupData also supplies an item type for a multi-type list adapter.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import util.CommentUtils

/**
 * Holds mutable query state, so one instance describes one search; a null field means that value
 * was never set.
 */
class SearchSquareApi :  IRequestApi  {
    private var keyword: String?=null
    private var type: String?=null
    private var page : Int? = null
    private var page_size : Int? = null
    private var is_follow : String? = null

    /**
     * Returns Unit rather than this, so it cannot be used inside a setter chain and must be called
     * on its own.
     */
    fun setFollow(follow: String){
        this.is_follow=follow
    }
    /**
     * Returns this typed as IRequestApi, so the result can go straight to the request call, but
     * further setters still need the SearchSquareApi reference.
     */
    fun setKeyword(keyword: String?): IRequestApi {
        this.keyword=keyword

        return this
    }

    fun setPage(page: Int?): IRequestApi {
        this.page=page

        return this
    }

    fun setPageSize(pageSize: Int?): IRequestApi {
        this.page_size=pageSize
        return this
    }

    fun setType(type: String?): IRequestApi {
        this.type=type
        return this
    }

    /**
     * Relative path only; the HTTP layer's configured server supplies the rest of the URL.
     */
    override fun getApi()= "square/search"
    /**
     * A concrete subclass gives the response parser a fixed element type for the top-level array
     * of groups.
     */
    class Bean : ArrayList<ChatGroupResponse>()
    /**
     * The count field is a var, so it can be changed in place after parsing, unlike title and
     * data_list.
     */
    data class ChatGroupResponse(
        var count: Int = 0,
        val title: String = "",
        val data_list: List<ChatGroupData> = listOf()
    )

    data class ChatGroupData(
        val id: Int = 0,
        val title: String = "",
        val global_background: String = "",
        val nickname: String = "",
        val head_image: String = "",
        val remark: String = "",
        val keyword: String = "",
        val user_role: String = "",
        val user_settings: String = "",
        val character_settings: String = "",
        val introduction: String = "",
        val status: Int = 0,
        val create_user: Int = 0,
        val create_time: String = "",
        val update_time: String = "",
        val mark: Int = 0,
        val followed_num: String = "",
        val message_num: String = "",
        val auth_status: String = "",
        val fail_reason: String? = null,
        val type: String = "",
        val is_hot: Int = 0,
        var is_follow: Int = 0,
        val age: String = "0",
        val sex: String? = "0",
        val ai_list: List<AiInfo> = emptyList()
    ): Parcelable, MultiItemEntity {
        /**
         * Parses the string type field with toInt(), so an empty default or any non-numeric value
         * throws NumberFormatException when the adapter asks for the item type.
         */
        override val itemType: Int get() {
            return CommentUtils.toItemType(type.toInt(), 3)
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Null strings become ""
         * here, except age, which falls back to "0", and fail_reason and sex, which stay nullable.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            title = parcel.readString() ?: "",
            global_background = parcel.readString() ?: "",
            nickname = parcel.readString() ?: "",
            head_image = parcel.readString() ?: "",
            remark = parcel.readString() ?: "",
            keyword = parcel.readString() ?: "",
            user_role = parcel.readString() ?: "",
            user_settings = parcel.readString() ?: "",
            character_settings = parcel.readString() ?: "",
            introduction = parcel.readString() ?: "",
            status = parcel.readInt(),
            create_user = parcel.readInt(),
            create_time = parcel.readString() ?: "",
            update_time = parcel.readString() ?: "",
            mark = parcel.readInt(),
            followed_num = parcel.readString() ?: "",
            message_num = parcel.readString() ?: "",
            auth_status = parcel.readString() ?: "",
            fail_reason = parcel.readString(),
            type = parcel.readString() ?: "",
            is_hot = parcel.readInt(),
            is_follow = parcel.readInt(),
            age= parcel.readString() ?: "0",
            sex= parcel.readString(),
            ai_list = mutableListOf<AiInfo>().apply {
                // The count written before the list tells how many AiInfo records follow; for
                // example, two entries are read as 2 and then two full AiInfo records.
                val size = parcel.readInt() // 读取 ai_list 的大小
                repeat(size) {
                    add(AiInfo.CREATOR.createFromParcel(parcel)) // 读取每个 AiInfo 对象
                }
            }
        )

        /**
         * Any field added, removed or reordered here must change the Parcel constructor the same
         * way, or every later read picks up the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(global_background)
            parcel.writeString(nickname)
            parcel.writeString(head_image)
            parcel.writeString(remark)
            parcel.writeString(keyword)
            parcel.writeString(user_role)
            parcel.writeString(user_settings)
            parcel.writeString(character_settings)
            parcel.writeString(introduction)
            parcel.writeInt(status)
            parcel.writeInt(create_user)
            parcel.writeString(create_time)
            parcel.writeString(update_time)
            parcel.writeInt(mark)
            parcel.writeString(followed_num)
            parcel.writeString(message_num)
            parcel.writeString(auth_status)
            // writeString accepts null, and readString returns null for it, so fail_reason and sex
            // round-trip as null.
            parcel.writeString(fail_reason)
            parcel.writeString(type)
            parcel.writeInt(is_hot)
            parcel.writeInt(is_follow)
            parcel.writeString(age)
            parcel.writeString(sex)


            // The length prefix plus inline records, with no per-item type marker, is why the
            // reader calls AiInfo.CREATOR directly instead of a generic list reader.
            parcel.writeInt(ai_list.size)
            for (i in ai_list) {
                i.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The companion must keep the name CREATOR so the platform can find it as the class's
         * static Parcelable creator.
         */
        companion object CREATOR : Parcelable.Creator<ChatGroupData> {
            override fun createFromParcel(parcel: Parcel) = ChatGroupData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChatGroupData>(size)
        }
    }

    /**
     * All text fields are non-null, so a parsed or unparcelled AiInfo never holds a null string.
     */
    data class AiInfo(
        val plot_id: Int = 0,
        val ai_id: Int = 0,
        val open_remark: String = "",
        val setting: String = "",
        val nickname: String = "",
        val head_image: String = "",
        val bg_image: String = "",
        val sex: String = "",
        val age: Int = 0,
        val mix_timbre_id: Int = 0
    ): Parcelable {
        /**
         * Reads in the same order as writeToParcel below; the two lists must change together.
         */
        constructor(parcel: Parcel) : this(
            plot_id = parcel.readInt(),
            ai_id = parcel.readInt(),
            open_remark = parcel.readString() ?: "",
            setting = parcel.readString() ?: "",
            nickname = parcel.readString() ?: "",
            head_image = parcel.readString() ?: "",
            bg_image = parcel.readString() ?: "",
            sex = parcel.readString() ?: "",
            age = parcel.readInt(),
            mix_timbre_id = parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(plot_id)
            parcel.writeInt(ai_id)
            parcel.writeString(open_remark)
            parcel.writeString(setting)
            parcel.writeString(nickname)
            parcel.writeString(head_image)
            parcel.writeString(bg_image)
            parcel.writeString(sex)
            parcel.writeInt(age)
            parcel.writeInt(mix_timbre_id)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AiInfo> {
            override fun createFromParcel(parcel: Parcel) = AiInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AiInfo>(size)
        }
    }

}
