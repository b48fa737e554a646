/**
 * Hands on to the Facebook SDK's codeless manager (com.facebook.appevents.codeless.CodelessManager,
 * facebook-core) under the R8 name W5.d_2: [a] is getCurrentDeviceSessionID, which the SDK keeps
 * Kotlin-internal.
 */
package W5

import com.facebook.appevents.codeless.CodelessManager

object d_2 {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun a(): String? = CodelessManager.getCurrentDeviceSessionID()
}
