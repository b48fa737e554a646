/**
 * Stands in for MoEngage's core utilities, the second class R8 named q4.r (the first is Compose UI's
 * string resources, [r]); MoEngage is not served: [Y] its check of the SDK environment (the caller
 * does not use the result; false), [K] the device's OS information (Android and its release), [N]
 * the SDK version (0: no MoEngage SDK is in the app).
 */
package q4

import android.content.Context

object r_b {
    @JvmStatic
    fun Y(environment: Any?): Boolean = false

    @JvmStatic
    fun K(context: Context): OsInfo = OsInfo("ANDROID", null)

    @JvmStatic
    fun N(): Int = 0

    /** The device's OS information: [a] the OS name, [b] the OS type when known. */
    class OsInfo(@JvmField val a: String, @JvmField val b: String?)
}
