package locale

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /**
     * The app's language: the first locale of the context's configuration, as the one of [Locales]
     * with its language (Chinese written in Taiwan, Hong Kong, Macao or Hant script is the traditional
     * one), or as it is when the app offers no such language.
     */
    fun getAppLocale(context: Context): Locale {
        val locale = context.resources.configuration.locales[0]
        return when (locale.language) {
            "zh" -> if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) {
                Locales.chineseTraditional()
            } else {
                Locales.chineseSimplified()
            }
            "en" -> Locales.english()
            "ja" -> Locales.japanese()
            "ko" -> Locales.korean()
            else -> locale
        }
    }
}
