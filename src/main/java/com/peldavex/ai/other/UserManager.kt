package com.peldavex.ai.other

import com.ai.util.SpUtils
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.model.HttpCacheManager
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.bean.ChatBubbleCustomBean
import com.peldavex.ai.http.api.GetEmoticonsApi
import com.peldavex.ai.http.api.UserInfoApi

/**
 * The session store: the logged-in user's token, account and profile, and what the app keeps for
 * them between runs (drafts, emoticons, bubble colours, settings). Everything lives in the app's
 * SharedPreferences, objects as JSON, so it survives a restart.
 */
object UserManager {

    private const val KEY_TOKEN = "user_token"
    private const val KEY_ACCOUNT = "user_account"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_EQUIPMENT_ID = "equipment_id"
    @PublishedApi internal const val KEY_DRAFTS = "ai_create_drafts"
    @PublishedApi internal const val KEY_MOMENT_DRAFT = "moment_draft"
    private const val KEY_EMOTICONS = "emoticons"
    private const val KEY_BUBBLE_CUSTOM = "chat_bubble_custom"
    private const val KEY_UPDATE_DOMAIN = "update_domain"
    private const val KEY_CONFIG = "config"
    private const val KEY_AUTO_PLAY_AUDIO = "auto_play_audio"
    private const val KEY_AUTO_PLAY_AUDIO_VALUE = "auto_play_audio_value"

    private val sp: SpUtils get() = SpUtils.getInstance(AppApplication.instance)

    private val gson get() = GsonFactory.getSingletonGson()

    @PublishedApi
    internal fun <T> read(key: String, type: Class<T>): T? =
        sp.get(key, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type) }

    private fun write(key: String, value: Any?) = sp.put(key, value?.let { gson.toJson(it) })

    /** The same store, for callers that reach it as UserManager.Holder.instance. */
    object Holder {
        val instance get() = UserManager

        fun getChatBubbleCustomBean(): ChatBubbleCustomBean? =
            read(KEY_BUBBLE_CUSTOM, ChatBubbleCustomBean::class.java)

        fun getBubbleCustom(): ChatBubbleCustomBean? = getChatBubbleCustomBean()

        fun saveChatBubbleCustomBean(bean: ChatBubbleCustomBean?) = write(KEY_BUBBLE_CUSTOM, bean)
    }

    /** The token the server handed out at login; empty when nobody is logged in. */
    fun getToken(): String = sp.get(KEY_TOKEN, "")

    fun setToken(token: String?) = sp.put(KEY_TOKEN, token)

    /** What the user logged in with. */
    var account: String
        @JvmName("account") get() = sp.get(KEY_ACCOUNT, "")
        set(value) = sp.put(KEY_ACCOUNT, value)

    fun getAccount(): String = account

    var userInfo: UserInfoApi.Bean?
        @JvmName("userInfoBean") get() = read(KEY_USER_INFO, UserInfoApi.Bean::class.java)
        set(value) = write(KEY_USER_INFO, value)

    fun getUserInfo(): UserInfoApi.Bean? = userInfo

    fun userInfo(): UserInfoApi.Bean? = userInfo

    fun currentUserInfo(): UserInfoApi.Bean? = userInfo

    fun saveUserInfo(bean: UserInfoApi.Bean?) {
        userInfo = bean
    }

    @JvmName("putUserInfo")
    fun setUserInfo(bean: UserInfoApi.Bean?) {
        userInfo = bean
    }

    val userId: String
        @JvmName("userId") get() = userInfo?.id.orEmpty()

    fun getUserId(): String = userId

    val nickname: String get() = userInfo?.nickname.orEmpty()

    fun getEmail(): String = userInfo?.email.orEmpty()

    fun isVip(): Boolean = userInfo?.memberInfo?.vipFlag == "1"

    fun getEquipmentId(): String = sp.get(KEY_EQUIPMENT_ID, "")

    fun setEquipmentId(id: String) = sp.put(KEY_EQUIPMENT_ID, id)

    /** The role being created (an AiMyList.Data), kept until it is saved or dropped. */
    inline fun <reified T> getDrafts(): T? = read(KEY_DRAFTS, T::class.java)

    fun saveDrafts(data: Any) = write(KEY_DRAFTS, data)

    fun clearDrafts() = sp.remove(KEY_DRAFTS)

    /** A role was created or changed: cached replies are dropped, so role screens fetch it anew. */
    fun notifyRoleUpdated() = HttpCacheManager.clear()

    /** The moment being written (a MomentDraftBean), kept until it is posted or dropped. */
    inline fun <reified T> getMomentDraft(): T? = read(KEY_MOMENT_DRAFT, T::class.java)

    fun saveMomentDraft(bean: Any) = write(KEY_MOMENT_DRAFT, bean)

    fun clearMomentDraft() = sp.remove(KEY_MOMENT_DRAFT)

    fun getEmoticons(): GetEmoticonsApi.Bean? = read(KEY_EMOTICONS, GetEmoticonsApi.Bean::class.java)

    fun getEmoticonGroups(): List<GetEmoticonsApi.BeanItem>? = getEmoticons()

    fun saveEmoticons(groups: GetEmoticonsApi.Bean) = write(KEY_EMOTICONS, groups)

    /** The host to switch to when the default one fails; empty when none was given. */
    fun getUpdateDomain(): String = sp.get(KEY_UPDATE_DOMAIN, "")

    /** The server's config items, kept for the next run. */
    fun setConfig(config: Map<String, String>) = write(KEY_CONFIG, config)

    var autoPlayAudioEnabled: Boolean
        get() = sp.get(KEY_AUTO_PLAY_AUDIO, false)
        set(value) = sp.put(KEY_AUTO_PLAY_AUDIO, value)

    var autoPlayAudioValue: String
        get() = sp.get(KEY_AUTO_PLAY_AUDIO_VALUE, "0")
        set(value) = sp.put(KEY_AUTO_PLAY_AUDIO_VALUE, value)
}
