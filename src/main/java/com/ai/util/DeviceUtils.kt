/*
 * Gathers device and app identity values (model, a stored equipment id, channel, app key, version,
 * language, platform code, token, timestamp) and builds an MD5 signature from several of them. The
 * equipment id is generated once from the platform, model and current date, then saved through
 * UserManager and reused. buildSignature calls getEquipmentId and getAppVersion and reads the
 * language field, so updateLanguage should run before signing for the signature to reflect the app
 * locale.
 */
package com.ai.util

import android.content.Context
import android.icu.util.Calendar
import android.os.Build
import android.util.Base64
import com.hjq.http.model.HttpCacheManager
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.ConfigCache
import com.peldavex.ai.other.UserManager
import locale.LocaleUtils
import locale.Locales
import java.util.Locale

object DeviceUtils {

    private const val PLATFORM = "Android";
    /**
     * Held in memory only: every process starts at "zh_cn" until updateLanguage runs.
     */
    private var language: String = "zh_cn";

    fun getDeviceModel(): String? {
        return Build.BRAND + ":" + Build.MODEL;
    }

    /**
     * 设备标识 equipment_id
     */
    fun getEquipmentId(): String {
        var equipmentId = UserManager.getEquipmentId();
        // Only an empty stored id triggers generation; afterwards the stored value is returned
        // unchanged, so the date inside it is the one from the first call.
        if (equipmentId.isEmpty()) {
            val calendar = Calendar.getInstance(Locale.CHINA);
            // Calendar months are zero-based, hence + 1; parts are not zero-padded, so the fifth
            // day of the third month ends in "-3-5".
            val nowTime = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}";

            val rs = PLATFORM + Build.MODEL + nowTime;
            equipmentId = base64Encode(rs);
            UserManager.setEquipmentId(equipmentId);
        }
        return equipmentId;
    }

    /**
     * 渠道名称
     */
    fun getChannelName(): String {
        return AppConfig.getChannelName();
    }

    /**
     * app标识
     */
    fun getAppKey(): String {
        return AppConfig.getAppKey();
    }

    /**
     * 获取当前语言
     */
    fun getLanguage(): String {
        return language;
    }

    fun getPlatformCode(): String {
        return "0";
    }

    /**
     * 生成签名
     */
    fun buildSignature(tmestamp: String): String {
        // Keys are concatenated in alphabetical order; any change to order, key names or values
        // changes the resulting hash.
        return Md5Utils.md5Hex(
            "equipment_id=${getEquipmentId()}" +
                    "&language=${language}" +
                    "&origin_type=$PLATFORM" +
                    "&timestamp=${tmestamp}" +
                    "&version=${getAppVersion()}");
    }

    fun getTimestamp(): String {
        // Whole seconds since the epoch, truncated by integer division.
        return (System.currentTimeMillis() / 1000).toString();
    }

    fun getToken(): String? {
        return UserManager.getToken();
    }

    fun getAppVersion(): String {
        return AppConfig.getAppVersion();
    }

    /**
     * base64编码
     */
    private fun base64Encode(rs: String): String {
        return String(Base64.encode(rs.toByteArray(Charsets.UTF_8), 0), Charsets.UTF_8);
    }

    /**
     * 跟随app语言切换
     */
    fun updateLanguage(context: Context) {
        val locale = LocaleUtils.getAppLocale(context);
        // Any locale not matched below falls back to "zh_cn", the same as the initial value.
        if (locale == Locales.chineseSimplified()) {
            language = "zh_cn";
        } else if (locale == Locales.english()) {
            language = "en";
        } else if (locale == Locales.chineseTraditional()) {
            language = "zh_TW";
        } else if (locale == Locales.japanese()) {
            language = "ja";
        } else if (locale == Locales.korean()) {
            language = "ko";
        } else {
            language = "zh_cn";
        }
    }

    /**
     * 清除 HTTP 缓存与配置缓存
     */
    fun clearCaches() {
        // HTTP 请求缓存
        HttpCacheManager.clear()

        // 本地配置缓存
        ConfigCache.cache().clear()

    }

}
