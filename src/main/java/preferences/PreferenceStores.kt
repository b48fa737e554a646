package preferences

import android.content.Context
import app.storage.PreferenceStore
import app.storage.SharedPreferenceStore
import helpers.Helpers
import moengage.model.SdkInstance

/** The marketing SDK's preference stores. */
object PreferenceStores {
    /** The store that preferences are migrated into: the encrypted preferences file ("pref_moe_encrypted"). */
    @JvmStatic
    fun encryptedWriter(sdkInstance: SdkInstance, context: Context): PreferenceStore =
        SharedPreferenceStore(Helpers.getSharedPreferences(context, "pref_moe_encrypted"))
}
