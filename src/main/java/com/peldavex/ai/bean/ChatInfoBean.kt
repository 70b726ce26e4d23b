/*
 * Holds the profile of one chat partner, either a single AI or a group plot, and carries it
 * between Android components as a Parcelable. The companion builds instances from AiInfoApi.Bean
 * or PlotInfoApi.Bean, and sets chatType to "1" for plots. The read-only properties expose the
 * fields under the names the screens use. writeToParcel and Creator.createFromParcel must handle
 * the fields in exactly the same order, with the same presence flags before nullable non-string
 * values. Android rebuilds the object through CREATOR in the companion.
 */
package com.peldavex.ai.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.PlotInfoApi
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields are nullable strings that default to "", so callers mostly see empty text rather
 * than null. intimacy_level_up defaults to "0", and chatType defaults to "0", which marks a
 * non-plot chat until fromPlotInfo sets "1". The var fields can change after construction, and the
 * aliases below are getters, so they reflect such changes.
 */
@KeepModel
data class ChatInfoBean(
    val id: String? = "",
    val is_follow: Int? = 0,
    val nickname: String? = "",
    val ai_nickname: String? = "",
    val head_image: String? = "",
    val bg_image: String? = "",
    val bg_image_original: String? = "",
    val video_url: String? = "",
    val intimacy_level: String? = "",
    val intimacy_avatar: String? = "",
    val chat_model_name: String? = "",
    val chat_type: String? = "",
    val chat_type_name: String? = "",
    val active_status: String? = "",
    val user_identity: AiInfoApi.UserIdentity? = null,
    var timbre_id: String? = "",
    var mix_timbre_id: String? = "",
    var memory_num: String? = "",
    var memory_num_limit: String? = "",
    var intimacy_level_up: String? = "0",
    var mood: String? = "",
    var emoji_type: String? = "",
    val chatType: String? = "0",        // 聊天类型(0起聊自己,1起聊的群剧情）
    val title: String? = "",       // 剧情名字
    val ai_list: List<ChatGroupAiBean?>? = listOf(),    // AI列表
    var author_name: String? = "",     // 作者名字
    var create_user: String? = "",
    var open_remark: String? = "",     // 开场白
    var open_remark_read_content: String? = "",        // 开场白文本内容
    var open_remark_duration: String? = "",     // 开场白语音时长
    var introduction: String? = "",     // 简介
    var message_num: String? = "",     // 消息数量
    var followed_num: String? = "",        // 关注的pv数
): Parcelable {
    // The names the chat screens read these fields by.
    val chatTypeValueAlt get() = chatType
    /**
     * chat_type is the server value copied by fromAiInfo, while chatTypeValueAlt reads chatType,
     * the local "0"/"1" plot flag; these are separate fields.
     */
    val chatTypeValueBare get() = chat_type
    val chatTypeNameValue get() = chat_type_name
    val titleValue get() = title
    val nicknameValue get() = nickname
    val aiNicknameValue get() = ai_nickname
    /**
     * Unlike the other aliases, this one computes its value through pickDisplayTitle instead of
     * returning a stored field.
     */
    val nameValue get() = pickDisplayTitle()
    val headImageValue get() = head_image
    val isFollowValue get() = is_follow
    val aiListValue get() = ai_list
    val groupAiList get() = ai_list
    val footerValue get() = intimacy_avatar
    val intimacyLevel get() = intimacy_level
    val intimacyLevelUpValue get() = intimacy_level_up
    val moodValue get() = mood
    val bgImageValue get() = bg_image
    val bgImageOriginalValue get() = bg_image_original
    val videoUrlValue get() = video_url
    /**
     * voiceCode and timbreId both read timbre_id, and voiceStyle and mixTimbreId both read
     * mix_timbre_id.
     */
    val voiceCode get() = timbre_id
    val voiceStyle get() = mix_timbre_id
    val timbreId get() = timbre_id
    val mixTimbreId get() = mix_timbre_id
    val emojiTypeValue get() = emoji_type
    val chatModelNameValue get() = chat_model_name
    val activeStatus get() = active_status
    val memoryNum get() = memory_num
    val memoryNumLimitValue get() = memory_num_limit
    val userIdentity get() = user_identity

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Every field is written in constructor order. Strings go in directly, since writeString
     * accepts null. is_follow, user_identity and ai_list each get a leading 1 or 0 presence flag,
     * because writeInt and a nested writeToParcel have no null form. Adding or reordering a field
     * means changing createFromParcel in step, or every later field is read misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            if (is_follow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(is_follow)
            }
            writeString(nickname)
            writeString(ai_nickname)
            writeString(head_image)
            writeString(bg_image)
            writeString(bg_image_original)
            writeString(video_url)
            writeString(intimacy_level)
            writeString(intimacy_avatar)
            writeString(chat_model_name)
            writeString(chat_type)
            writeString(chat_type_name)
            writeString(active_status)
            if (user_identity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user_identity.writeToParcel(this, flags)
            }
            writeString(timbre_id)
            writeString(mix_timbre_id)
            writeString(memory_num)
            writeString(memory_num_limit)
            writeString(intimacy_level_up)
            writeString(mood)
            writeString(emoji_type)
            writeString(chatType)
            writeString(title)
            // The list is written as a presence flag, then its size, then a flag and body for each
            // element; for example [a, null] becomes 1, 2, 1, a's fields, 0.
            if (ai_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ai_list.size)
                for (element in ai_list) {
                    if (element == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        element.writeToParcel(this, flags)
                    }
                }
            }
            writeString(author_name)
            writeString(create_user)
            writeString(open_remark)
            writeString(open_remark_read_content)
            writeString(open_remark_duration)
            writeString(introduction)
            writeString(message_num)
            writeString(followed_num)
        }
    }

    class Creator: Parcelable.Creator<ChatInfoBean> {

        /**
         * Arguments are positional, so each read must match both the constructor parameter order
         * and the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ChatInfoBean {
            return with(parcel){
                ChatInfoBean(
                    readString(),
                    if (readInt()==0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if(readInt() == 0) null
                    else  AiInfoApi.UserIdentity.CREATOR.createFromParcel(parcel),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else {
                        // Rebuilds the list from the written size and adds null wherever an
                        // element flag is 0, so [a, null] round-trips with its null entry and its
                        // length kept.
                        val answer: ArrayList<ChatGroupAiBean?> = arrayListOf()
                        repeat(readInt()) {
                            val item = if (readInt() == 0) null else parcelableCreator<ChatGroupAiBean>().createFromParcel(this)
                            answer.add(item)
                        }
                        answer
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<ChatInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatInfoBean> = Creator()

        /**
         * 对应的普通聊天 bean 转换
         * @param bean AiInfoApi.Bean
         * @return ChatInfoBean
         */
        fun fromAiInfo(bean: AiInfoApi.Bean?, isOpenRemark: Boolean = false): ChatInfoBean {
            // Missing or null source strings become "", except intimacy_level_up, which falls back
            // to "0". is_follow and user_identity stay null when absent. Eight fields are copied
            // only when isOpenRemark is true and are "" otherwise: the three open remark fields,
            // introduction, author_name, create_user, message_num and followed_num. chatType,
            // title and ai_list keep their defaults, so the result is a non-plot chat.
            return ChatInfoBean(
                id = bean?.id ?: "",
                is_follow = bean?.is_follow,
                nickname = bean?.nickname ?: "",
                ai_nickname = bean?.ai_nickname ?: "",
                head_image = bean?.head_image ?: "",
                bg_image = bean?.bg_image ?: "",
                bg_image_original = bean?.bg_image_original ?: "",
                video_url = bean?.video_url ?: "",
                intimacy_level = bean?.intimacy_level ?: "",
                intimacy_avatar = bean?.intimacy_avatar ?: "",
                chat_model_name = bean?.chat_model_name ?: "",
                chat_type = bean?.chat_type ?: "",
                chat_type_name = bean?.chat_type_name ?: "",
                active_status = bean?.active_status ?: "",
                user_identity = bean?.user_identity,
                timbre_id = bean?.timbre_id ?: "",
                mix_timbre_id = bean?.mix_timbre_id ?: "",
                memory_num = bean?.memory_num ?: "",
                memory_num_limit = bean?.memory_num_limit ?: "",
                intimacy_level_up = bean?.intimacy_level_up ?: "0",
                mood = bean?.mood ?: "",
                emoji_type = bean?.emoji_type ?: "",
                open_remark = if (isOpenRemark) bean?.open_remark ?: "" else "",
                open_remark_read_content = if (isOpenRemark) bean?.open_remark_read_content ?: "" else "",
                open_remark_duration = if (isOpenRemark) bean?.open_remark_duration ?: "" else "",
                introduction = if (isOpenRemark) bean?.introduction ?: "" else "",
                author_name = if (isOpenRemark) bean?.author_name ?: "" else "",
                create_user = if (isOpenRemark) bean?.create_user ?: "" else "",
                message_num = if (isOpenRemark) bean?.message_num ?: "" else "",
                followed_num = if (isOpenRemark) bean?.followed_num ?: "" else ""
            )
        }

        /**
         * 对应的剧情聊天 bean 转换
         * @param bean PlotInfoApi.Bean
         * @return ChatInfoBean
         */
        fun fromPlotInfo(bean: PlotInfoApi.Bean?): ChatInfoBean {
            // Only id, is_follow, ai_nickname, the two memory counts, title, ai_list and
            // introduction come from the plot. Every other field keeps its constructor default, so
            // nickname and head_image are "". chatType "1" marks the result as a plot chat, which
            // getDisplayName checks.
            return ChatInfoBean(
                id = bean?.id ?: "",
                is_follow = bean?.is_follow,
                ai_nickname = bean?.ai_nickname ?: "",
                memory_num = bean?.memory_num ?: "",
                memory_num_limit = bean?.memory_num_limit ?: "",
                chatType = "1",
                title = bean?.title ?: "",
                ai_list = convertAiList(bean?.ai_list),
                introduction = bean?.introduction ?: ""
            )
        }

        /**
         * 群剧情转换AI信息
         * @param ai PlotInfoApi.Ai?
         * @return ChatGroupAiBean
         */
        fun fromPlotAi(ai: PlotInfoApi.Ai?): ChatGroupAiBean {
            // Values are passed by position, so their order must follow ChatGroupAiBean's
            // constructor; a null ai yields an entry whose six values are all null.
            return ChatGroupAiBean(
                ai?.bg_image,
                ai?.head_image,
                ai?.ai_id,
                ai?.timbre_id,
                ai?.mix_timbre_id,
                ai?.nickname,
            )
        }

        /**
         * 群剧情转换AI信息列表
         * @param list List<PlotInfoApi.Ai>?
         * @return List<ChatGroupAiBean>?
         */
        fun convertAiList(list: List<PlotInfoApi.Ai>?): List<ChatGroupAiBean>? {
            // A null list stays null rather than becoming empty, so a null bean in fromPlotInfo
            // gives ai_list null.
            return list?.map { fromPlotAi(it) }
        }

        /**
         * 获取聊天对象名称
         */
        fun getDisplayName(bean: ChatInfoBean?): String? {
            // Candidates go to firstNonEmpty in this order: ai_nickname first, then title for plot
            // chats (chatType "1") or nickname otherwise. For a bean from fromPlotInfo, the second
            // candidate is title, since nickname there is always "".
            return firstNonEmpty(
                bean?.ai_nickname,
                if (bean?.chatType == "1") {
                    bean?.title
                } else {
                    bean?.nickname
                },
            )
        }
    }
}
