/*
 * Defines a request to the "ai/info" path that sends an id and, by default, answers from the cache
 * first for up to one day. It also defines data classes that travel between Android components as
 * Parcelables. Callers chain setId and setCacheMode, then hand the object to the HTTP library,
 * which reads getApi, getCacheMode and getCacheTime. Bean nests an AiCardGroupInfo, a UserIdentity
 * and a list of UserGetRoleTagsApi.Data, writing each through the child's writeToParcel and
 * reading it back through the child's CREATOR. Every Creator passes values to its constructor by
 * position, so read order, write order and constructor parameter order must stay identical.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel
import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode
import java.util.concurrent.TimeUnit

class AiInfoApi : IRequestApi, IRequestCache {

    @HttpIgnore
    private var cacheMode: CacheMode = CacheMode.USE_CACHE_FIRST

    /**
     * Not ignored, so it is the one field this class carries as request data. It stays null until
     * setId is called.
     */
    private var id: String? = null

    /**
     * Returns this so it can be chained with setId. The mode set here is exactly what getCacheMode
     * reports back to the library.
     */
    fun setCacheMode(cacheMode: CacheMode): AiInfoApi {
        this.cacheMode = cacheMode
        return this
    }

    /**
     * Chaining setter for the request's only data field. Passing null simply leaves id unset.
     */
    fun setId(id: String?): AiInfoApi {
        this.id = id
        return this
    }

    override fun getApi(): String = "ai/info"

    override fun getCacheMode(): CacheMode = cacheMode

    /**
     * One day, that is 86,400,000 milliseconds: how long a cached response may be reused under the
     * chosen cache mode.
     */
    override fun getCacheTime(): Long = TimeUnit.DAYS.toMillis(1)

    @KeepModel
    data class Bean(
        var ai_card_group_info: AiCardGroupInfo? = AiCardGroupInfo(),
        var auth_status: String? = "",
        var author_avatar: String? = "",
        var author_name: String? = "",
        var bg_image: String? = "",
        var bg_image_original: String? = "",
        var bg_image_base: String? = "",
        var bg_image_id: String? = "",
        var chat_use_num: String? = "",
        var code: String? = "",
        var comment_num: String? = "",
        var create_time: String? = "",
        var create_user: String? = "",
        var create_user_show_status: Int? = 0,
        var fail_reason: String? = "",
        var follow_num: String? = "",
        var followed_num: String? = "",
        var friends_num: String? = "",
        var head_image: String? = "",
        var head_image_base: String? = "",
        var head_image_id: String? = "",
        var id: String? = "",
        var im_user_id: String? = "",
        var image_desc: String? = "",
        var introduction: String? = "",
        var is_ai_card_open: Int? = 0,
        var is_can_update_image: Int? = 0,
        var is_follow: Int? = 0,
        var is_new_timbre: Int? = 0,
        var is_show_settings: Int? = 0,
        var link_num: String? = "0",
        var message_num: String? = "0",//短信数量
        var nickname: String? = "",
        var open_remark: String? = "",
        var painting_style: String? = "",
        var settings: String? = "",
        var sex: String? = "",
        var status: String? = "",
        var tags: List<String>? = emptyList(),
        var timbre_id: String? = "",
        var update_time: String? = "",
        var user_identity: UserIdentity? = UserIdentity(),
        var voice_use_num: String? = "",
        var open_remark_read_content: String? = "",
        var open_remark_duration: String? = "",
        var memory_total_slot: String? = "",
        var memory_used_slot: String? = "",
        var memory_perm_status: String? = "",
        var memory_perm_bought: String? = "",
        var mix_timbre_id: String? = "",
        var chat_model_id: String? = "",//语言模型ID
        var chat_model_name: String? = "",//语言模型名
        var chat_model_short_name: String? = "",//语言模型简称
        var video_status: String? = "0",
        var video_url: String? = "",//视频链接
        var video_id: String? = "",//视频id
        var age: String? =  "",//年龄
        var intimacy_level: String? = "",//亲密度等级
        var intimacy_avatar: String? = "",//亲密度头像
        var ai_nickname: String? = "",
        var chat_type: String? = "",
        var chat_type_name: String? = "",
        var active_status: String? = "",
        var memory_num: String? = "",//记忆数量
        var memory_num_limit: String? = "",//总的记忆数量
        var intimacy_level_up: String? = "0",//等级提升
        var mood: String? = "",//心情
        var emoji_type: String? = "",
        var type: String? = "",
        var role_tags: List<UserGetRoleTagsApi.Data?>? = ArrayList(),//标签
        var role_tags_collection: List<String>? = ArrayList(),
    ) : Parcelable {
        // Reads values strictly in the order writeToParcel writes them and passes each one by
        // position to the Bean constructor. Argument position, write order and parameter order
        // form one contract. Inserting a field in only one of the three shifts every later value
        // into the wrong property.
        class Creator : Parcelable.Creator<Bean> {
            /**
             * Constructor defaults never apply here, because every argument is given explicitly. A
             * field written as null, for example bg_image = null, comes back null rather than "".
             * Nullable Ints and nested objects arrive as a presence int, followed by the value
             * only when that int is 1.
             */
            override fun createFromParcel(parcel: Parcel): Bean = Bean(
                if (parcel.readInt() == 0) null else AiCardGroupInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserIdentity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // 每个元素前有一个是否为空的标记
                    val size = parcel.readInt()
                    // Capacity is taken from the written count. An empty list, written as 1 then
                    // 0, reads back as an empty list. A null list, written as a single 0, reads
                    // back as null.
                    val list = ArrayList<UserGetRoleTagsApi.Data?>(size)
                    // Worked example: for role_tags = [tagA, null], the stream holds 1, 2, 1,
                    // tagA's fields, 0. The loop therefore runs twice and rebuilds [tagA, null].
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else UserGetRoleTagsApi.Data.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.createStringArrayList()
            )

            /**
             * Used when the platform needs a typed array of Beans. Every slot starts as null.
             */
            override fun newArray(size: Int): Array<Bean?> = arrayOfNulls(size)
        }

        // Strings go through writeString, which records null on its own. Only the nullable Ints,
        // the two nested objects and role_tags need the explicit 0/1 presence int written below.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 写入ai_card_group_info (AiCardGroupInfo对象 - 可空)
            if (ai_card_group_info == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The child writes its fields inline into this same parcel, and
                // AiCardGroupInfo.CREATOR reads them back at this position. Reordering that
                // class's fields therefore changes this stream too.
                ai_card_group_info?.writeToParcel(parcel, flags)
            }

            parcel.writeString(auth_status)
            parcel.writeString(author_avatar)
            parcel.writeString(author_name)
            parcel.writeString(bg_image)
            parcel.writeString(bg_image_original)
            parcel.writeString(bg_image_base)
            parcel.writeString(bg_image_id)
            parcel.writeString(chat_use_num)
            parcel.writeString(code)
            parcel.writeString(comment_num)
            parcel.writeString(create_time)
            parcel.writeString(create_user)

            // 写入create_user_show_status (Int? 可空)
            if (create_user_show_status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed because Kotlin cannot smart-cast a mutable property after a
                // null check. The branch above has just ruled out null. The same pattern repeats
                // for the other nullable Ints.
                parcel.writeInt(create_user_show_status!!)
            }

            parcel.writeString(fail_reason)
            parcel.writeString(follow_num)
            parcel.writeString(followed_num)
            parcel.writeString(friends_num)
            parcel.writeString(head_image)
            parcel.writeString(head_image_base)
            parcel.writeString(head_image_id)
            parcel.writeString(id)
            parcel.writeString(im_user_id)
            parcel.writeString(image_desc)
            parcel.writeString(introduction)

            // 写入is_ai_card_open (Int? 可空)
            if (is_ai_card_open == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(is_ai_card_open!!)
            }

            // 写入is_can_update_image (Int? 可空)
            if (is_can_update_image == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(is_can_update_image!!)
            }

            // 写入is_follow (Int? 可空)
            if (is_follow == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(is_follow!!)
            }

            // 写入is_new_timbre (Int? 可空)
            if (is_new_timbre == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(is_new_timbre!!)
            }

            // 写入is_show_settings (Int? 可空)
            if (is_show_settings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(is_show_settings!!)
            }

            parcel.writeString(link_num)
            parcel.writeString(message_num)
            parcel.writeString(nickname)
            parcel.writeString(open_remark)
            parcel.writeString(painting_style)
            parcel.writeString(settings)
            parcel.writeString(sex)
            parcel.writeString(status)
            // writeStringList stores the size first, with -1 for a null list.
            // createStringArrayList returns null for -1, so null and empty tags stay distinct
            // after the round trip.
            parcel.writeStringList(tags)
            parcel.writeString(timbre_id)
            parcel.writeString(update_time)

            // Uses the same flag-then-object layout as ai_card_group_info. It is read back through
            // UserIdentity.CREATOR, which expects sex, nickname and identity in that order.
            if (user_identity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                user_identity?.writeToParcel(parcel, flags)
            }

            parcel.writeString(voice_use_num)
            parcel.writeString(open_remark_read_content)
            parcel.writeString(open_remark_duration)
            parcel.writeString(memory_total_slot)
            parcel.writeString(memory_used_slot)
            parcel.writeString(memory_perm_status)
            parcel.writeString(memory_perm_bought)
            parcel.writeString(mix_timbre_id)
            parcel.writeString(chat_model_id)
            parcel.writeString(chat_model_name)
            parcel.writeString(chat_model_short_name)
            parcel.writeString(video_status)
            parcel.writeString(video_url)
            parcel.writeString(video_id)
            parcel.writeString(age)
            parcel.writeString(intimacy_level)
            parcel.writeString(intimacy_avatar)
            parcel.writeString(ai_nickname)
            parcel.writeString(chat_type)
            parcel.writeString(chat_type_name)
            parcel.writeString(active_status)
            parcel.writeString(memory_num)
            parcel.writeString(memory_num_limit)
            parcel.writeString(intimacy_level_up)
            parcel.writeString(mood)
            parcel.writeString(emoji_type)
            parcel.writeString(type)

            // role_tags gets its own layout because its elements are Parcelable objects that may
            // themselves be null. The stream holds a presence int for the list, then its size,
            // then a presence int before each element.
            if (role_tags == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size is written before the elements so the reader loops exactly that many
                // times. The list must not change between this line and the loop, or the count and
                // the elements written would disagree.
                parcel.writeInt(role_tags!!.size)
                role_tags!!.forEach { tag ->
                    if (tag == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        tag.writeToParcel(parcel, flags)
                    }
                }
            }

            // Last value in the stream, consumed by the final createStringArrayList call in
            // createFromParcel.
            parcel.writeStringList(role_tags_collection)
        }

        // 0 declares that no file descriptors are among the written contents.
        override fun describeContents(): Int = 0

        // Android finds a Parcelable's creator through a static CREATOR field. @JvmField exposes
        // this one as a real static field instead of a getter on the companion object.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bean> = Creator()
        }
    }

    /**
     * Both fields are non-null, so they are written as a plain int and a string with no presence
     * flags.
     */
    @KeepModel
    data class SquareBean(
        var is_follow: Int = 0, // 是否已关注
        var followed_num: String = "0", // 被关注数
    ) : Parcelable {
        class Creator : Parcelable.Creator<SquareBean> {
            override fun createFromParcel(parcel: Parcel): SquareBean {
                // The !! would throw on a null string. writeToParcel below cannot produce one,
                // because followed_num is a non-null String.
                return SquareBean(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SquareBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Mirrors createFromParcel exactly: the int first, then the string.
            parcel.writeInt(is_follow)
            parcel.writeString(followed_num)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SquareBean> = Creator()
        }
    }

    // UserIdentity数据类
    @KeepModel
    data class UserIdentity(
        var sex: String? = "",
        var nickname: String? = "",
        var identity: String? = ""
    ) : Parcelable {
        /**
         * Reads three strings in declaration order. Bean relies on this when it unparcels
         * user_identity from the middle of its own stream.
         */
        class Creator : Parcelable.Creator<UserIdentity> {
            override fun createFromParcel(parcel: Parcel): UserIdentity {
                return UserIdentity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserIdentity?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the three strings, with no size or end marker, so Bean's stream continues
         * directly after identity.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sex)
            parcel.writeString(nickname)
            parcel.writeString(identity)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIdentity> = Creator()
        }
    }

    // AiCardGroupInfo数据类
    @KeepModel
    data class AiCardGroupInfo(
        var ai_id: String? = "0",
        var can_open_num: String? = "0",
        var card_num: String? = "0",
        var create_time: String? = "",
        var desc: String? = "",
        var first_price: String? = "",
        var first_price_on_ten: String? = "",
        var fm_image: String? = "",
        var id: String? = "0",
        var introduction: String? = "",
        var is_sell: String? = "",
        var max_price: String? = "",
        var min_price: String? = "",
        var sell_start_time: String? = "0",
        var status: String? = "",
        var title: String? = "",
        var pay_type: String? = "",
        var update_time: String? = "",
    ) : Parcelable {
        /**
         * Reads eighteen strings in declaration order, and any of them may be null. Defaults such
         * as "0" for card_num or sell_start_time appear only on objects built without a parcel,
         * never on ones read back here.
         */
        class Creator : Parcelable.Creator<AiCardGroupInfo> {
            override fun createFromParcel(parcel: Parcel): AiCardGroupInfo {
                return AiCardGroupInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AiCardGroupInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must mirror the read order above field for field. Bean embeds this output inline, so a
         * mismatch here would also misalign every Bean field written after ai_card_group_info.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ai_id)
            parcel.writeString(can_open_num)
            parcel.writeString(card_num)
            parcel.writeString(create_time)
            parcel.writeString(desc)
            parcel.writeString(first_price)
            parcel.writeString(first_price_on_ten)
            parcel.writeString(fm_image)
            parcel.writeString(id)
            parcel.writeString(introduction)
            parcel.writeString(is_sell)
            parcel.writeString(max_price)
            parcel.writeString(min_price)
            parcel.writeString(sell_start_time)
            parcel.writeString(status)
            parcel.writeString(title)
            parcel.writeString(pay_type)
            parcel.writeString(update_time)
        }

        /**
         * Supplies the static CREATOR that Bean's createFromParcel calls when the
         * ai_card_group_info presence int is 1.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiCardGroupInfo> = Creator()
        }
    }
}
