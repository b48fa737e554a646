package storage

import android.content.Context
import app.storage.PreferenceStore
import app.storage.SharedPreferenceStore
import helpers.CommonStorageHelper
import prefs.SharedPrefHelper

/**
 * The marketing SDK's storage holder: its common storage helper (set up once by the first caller
 * that needs it), the preference stores of its instances cached by instance id, and its common
 * preferences, which keep what all instances share (each instance's storage encryption state).
 */
object StorageHelper {
    @JvmField
    var commonStorageHelper: CommonStorageHelper? = null

    /** An instance's preference store by its instance id; an instance's data deletion drops it. */
    @JvmField
    val preferencesCache: MutableMap<String, SharedPrefHelper> = mutableMapOf()

    /** The SDK's common preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): PreferenceStore =
        SharedPreferenceStore(context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE))
}
