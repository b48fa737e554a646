package helpers

import android.content.Context
import android.content.SharedPreferences
import moengage.model.SdkInstance

/**
 * The marketing SDK's storage utilities that its preference migration reads: whether an instance
 * keeps its data encrypted, and a preferences file by name.
 */
object Helpers {
    /** True when the instance's init config turns storage encryption on. */
    @JvmStatic
    fun isEncryptionEnabled(sdkInstance: SdkInstance): Boolean =
        sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled

    /** The app-private preferences file named [name] ("pref_moe", "pref_moe_encrypted"). */
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
