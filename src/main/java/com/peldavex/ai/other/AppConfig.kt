package com.peldavex.ai.other

import android.os.Build

/**
 * The app's build settings, the one setting that says where the server lives, and the links and
 * flags that arrive in the server's config list (cached in ConfigCache under their codes).
 */
object AppConfig {

    /**
     * Base URL of the API, ending in "/"; request paths are appended to it. The start and the tests
     * point it at the local stand-in server.
     */
    var serverHost: String = "https://api.example/"

    private const val APP_ID = "peldavex-ai"
    private const val APP_KEY = "peldavex-ai-android"
    private const val CHANNEL_NAME = "official"
    private const val VERSION_NAME = "1.0.0"
    private const val VERSION_CODE = 1
    private const val DEBUG = false

    // Codes of the config items read below.
    private const val USER_AGREEMENT = "user_agreement"
    private const val PRIVACY_AGREEMENT = "privacy_agreement"
    private const val ABOUT_CONTENT = "about_content"
    private const val UPDATE_FLAG = "update_flag"
    private const val PROMPT_FLAG = "prompt_flag"

    fun getAppId(): String = APP_ID

    fun getAppKey(): String = APP_KEY

    fun getChannelName(): String = CHANNEL_NAME

    fun getAppVersion(): String = VERSION_NAME

    fun getVersionName(): String = VERSION_NAME

    fun getLocalVersionCode(): Int = VERSION_CODE

    fun getDeviceModel(): String = Build.MODEL

    fun isDebug(): Boolean = DEBUG

    fun isDebugMode(): Boolean = DEBUG

    /** No optional feature is switched on in this build. */
    fun isFeatureEnabled(): Boolean = false

    /** The config items fetched so far, by code. */
    fun getConfig(): Map<String, String> = ConfigCache.getConfigs()

    fun getUserAgreement(): String = ConfigCache.getConfigs()[USER_AGREEMENT].orEmpty()

    fun getPrivacyAgreement(): String = ConfigCache.getConfigs()[PRIVACY_AGREEMENT].orEmpty()

    val registrationAgreementUrl: String get() = getUserAgreement()

    val privacyPolicyUrl: String get() = getPrivacyAgreement()

    val aboutContent: String get() = ConfigCache.getConfigs()[ABOUT_CONTENT].orEmpty()

    /** "1" skips the version check. */
    val updateFlag: String get() = ConfigCache.getConfigs()[UPDATE_FLAG].orEmpty()

    /** "1" skips the upgrade prompt. */
    val promptFlag: String get() = ConfigCache.getConfigs()[PROMPT_FLAG].orEmpty()

    /** The invitation link the share dialog last fetched. */
    fun shareUrl(): String = ConfigCache.getShareUrl()
}
