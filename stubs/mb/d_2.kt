/**
 * Stands in for the Klaviyo SDK's user info (R8 name mb.d; Klaviyo is not served): the identifiers
 * of the current profile, [a] the external id, [b] the email and [c] the phone number, each kept
 * in Klaviyo's preferences as well ([e]).
 */
package mb

import app.analytics4.EmailKey
import app.analytics4.ExternalIdKey
import app.analytics4.PhoneNumberKey
import app.analytics4.ProfileKey
import prefs.PrefsStore

object d_2 {
    @JvmField
    var a: String = ""

    @JvmField
    var b: String = ""

    @JvmField
    var c: String = ""

    /** A new profile holding the stored identifiers. */
    @JvmStatic
    fun a(): nb.j_2 =
        nb.j_2(0)
            .a1(ExternalIdKey.EXTERNAL_ID, a)
            .a1(EmailKey.EMAIL, b)
            .a1(PhoneNumberKey.PHONE_NUMBER, c)

    @JvmStatic
    fun b(): String = b

    @JvmStatic
    fun c(): String = a

    @JvmStatic
    fun d(): String = c

    /** Keeps one identifier in Klaviyo's preferences. */
    @JvmStatic
    fun e(key: ProfileKey, value: String) {
        PrefsStore.instance.putString(key.key, value)
    }
}
