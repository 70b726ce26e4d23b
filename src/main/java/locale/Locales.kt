/*
 * Each function returns the matching java.util.Locale constant, the targets LocaleUtils maps
 * device locales onto.
 */
package locale

import java.util.Locale

/** The languages the app offers. */
object Locales {
    fun chineseSimplified(): Locale = Locale.SIMPLIFIED_CHINESE

    fun chineseTraditional(): Locale = Locale.TRADITIONAL_CHINESE

    fun english(): Locale = Locale.ENGLISH

    fun japanese(): Locale = Locale.JAPANESE

    fun korean(): Locale = Locale.KOREAN
}
