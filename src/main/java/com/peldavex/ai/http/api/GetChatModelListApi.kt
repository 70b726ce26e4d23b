/*
 * Describes the request for the "common_api/getChatModelList" endpoint and the data classes its
 * response is read into. A caller chains setAiId onto a new instance, and getApi supplies the
 * fixed path. The response is a list of BeanItem, which is Parcelable so items can be passed
 * between Android components. Each BeanItem writes its fields into a Parcel in one fixed order,
 * with its ExclusiveTips appended at the end, and its Creator reads them back in that same order.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi

class GetChatModelListApi : IRequestApi {
    private var ai_id: String? = null
    /**
     * Returns this so the setter can be chained onto construction.
     */
    fun setAiId(ai_id: String?): GetChatModelListApi {
        this.ai_id = ai_id
        return this
    }

    override fun getApi(): String {
        return "common_api/getChatModelList"
    }

    /**
     * Every field has a default, so an empty item can be built and partial responses still fill
     * in.
     */
    data class BeanItem(
        var code: String? = "",
        var describe: String? = "",
        var free_num: Int? = 0,
        var id: String? = "0",
        var is_exclusive: String? = "",
        var level: String? = "",
        var message_num: String? = "0",
        var money: String? = "0",
        var name: String? = "",
        var rate: String? = "0",
        var short_name: String? = "",
        var sort: Int? = 0,
        var status: String? = "",
        var type: String? = "",
        var user_select: Int? = 0,
        val exclusive_tips: ExclusiveTips = ExclusiveTips(),
    ): Parcelable {
        /**
         * These aliases return the underlying fields unchanged, so a null field gives a null
         * alias.
         */
        val displayName get() = name
        val userSelect get() = user_select
        val moneyValue get() = money
        val messageCount get() = message_num
        val exclusiveTips get() = exclusive_tips
        val exclusiveFlag get() = is_exclusive

        override fun describeContents(): Int {
            return 0
        }
        /**
         * The write order here must match the read order in Creator.createFromParcel field for
         * field, or every later value is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(describe)
            // Each nullable Int is written as a presence flag followed by the value only when one
            // exists: free_num = 5 writes 1 then 5, free_num = 0 writes 1 then 0, and null writes
            // only 0.
            parcel.writeInt(free_num?.let { 1 } ?: 0)
            free_num?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(id)
            parcel.writeString(is_exclusive)
            parcel.writeString(level)
            parcel.writeString(message_num)
            parcel.writeString(money)
            parcel.writeString(name)
            parcel.writeString(rate)
            parcel.writeString(short_name)
            parcel.writeInt(sort?.let { 1 } ?: 0)
            sort?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(status)
            parcel.writeString(type)
            parcel.writeInt(user_select?.let { 1 } ?: 0)
            user_select?.let {
                parcel.writeInt(it)
            }

            // The tips are written inline rather than as a nested Parcelable, so they occupy the
            // positions right after user_select.
            exclusive_tips.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<BeanItem> {
            override fun createFromParcel(parcel: Parcel): BeanItem {
                // A flag of 0 yields null without reading further; any other flag reads the next
                // Int as the value.
                return BeanItem(
                    code = parcel.readString(),
                    describe = parcel.readString(),
                    free_num = if(parcel.readInt()==0) null else parcel.readInt(),
                    id = parcel.readString(),
                    is_exclusive = parcel.readString(),
                    level = parcel.readString(),
                    message_num = parcel.readString(),
                    money = parcel.readString(),
                    name = parcel.readString(),
                    rate = parcel.readString(),
                    short_name = parcel.readString(),
                    sort = if(parcel.readInt()==0) null else parcel.readInt(),
                    status = parcel.readString(),
                    type = parcel.readString(),
                    user_select = if(parcel.readInt()==0) null else parcel.readInt(),
                    exclusive_tips = ExclusiveTips.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BeanItem?> {
                return size.let { arrayOfNulls(it) }
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<BeanItem> = Creator()
        }
    }

    data class ExclusiveTips(
        val member_ultra: String="",
        val member_pro: String=""
    ) : Parcelable {
        /**
         * Aliases that return the two tip strings unchanged.
         */
        val title get() = member_ultra
        val subtitle get() = member_pro

        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(member_ultra)
            parcel.writeString(member_pro)
        }
        class Creator : Parcelable.Creator<ExclusiveTips> {
            override fun createFromParcel(parcel: Parcel): ExclusiveTips {
                // Both fields are non-null Strings, so the values read back are the non-null
                // strings written by writeToParcel.
                return ExclusiveTips(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            
            override fun newArray(size: Int): Array<ExclusiveTips?> {
                return size.let { arrayOfNulls(it) }
            }
        }
        
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ExclusiveTips> = Creator()
        }
    }

    /**
     * A named list type that the list of models in the response can be read into.
     */
    class Bean : ArrayList<BeanItem>()
}
