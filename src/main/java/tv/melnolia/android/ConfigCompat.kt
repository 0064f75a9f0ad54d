/*
 * Stores token in a named Kotpref preferences file under the local_pairing_code key.
 */
package tv.melnolia.android

import com.chibatching.kotpref.KotprefModel

object ConfigCompat : KotprefModel() {
    override val kotprefName = "tv.melnolia.android.rainsidetv_preferences"

    var token: String by stringPref(default = "", key = "local_pairing_code")
}
