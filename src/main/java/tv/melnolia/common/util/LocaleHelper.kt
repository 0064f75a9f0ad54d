/*
 * Maps two-letter language codes to locales with fixed countries. Any code other than en, de, cs
 * or sk gives null.
 */
package tv.melnolia.common.util

import java.util.Locale

object LocaleHelper {
    val ENGLISH = Locale("en", "US")
    val CZECH = Locale("cs", "CZ")
    val GERMAN = Locale("de", "DE")
    val SLOVAK = Locale("sk", "SK")

    fun parse(locale: String): Locale? =
        when (locale) {
            "en" -> ENGLISH
            "de" -> GERMAN
            "cs" -> CZECH
            "sk" -> SLOVAK
            else -> null
        }
}
