/*
 * Reads and writes strings in one private SharedPreferences file taken from the registry's
 * application context. After every put or remove, it calls each registered observer with the key
 * and the new value, or null on removal.
 */
package prefs

import android.content.SharedPreferences
import registry.ServiceRegistry as Core

/**
 * Thin wrapper around SharedPreferences
 */

class PrefsStore {

    private val observers = arrayListOf<(String, String?) -> Unit>()

    /**
     * Every store therefore logs its changes through the shared PreferenceObserver.
     */
    init {
        observers.add(PreferenceObserver.instance)
    }

    /**
     * The file is looked up on each call. This throws if the config has no application context
     * yet.
     */
    private fun getPrefs(): SharedPreferences =
        Core.config().applicationContext!!.getSharedPreferences("KlaviyoSDKPreferences", 0)

    fun remove(key: String) {
        // apply() writes asynchronously, so observers may run before the disk write completes.
        getPrefs().edit().remove(key).apply()

        observers.forEach {
            it(key, null)
        }
    }

    fun getString(key: String): String? {
        return getPrefs().getString(key, null)
    }

    fun putString(key: String, value: String) {
        getPrefs().edit().putString(key, value).apply()

        observers.forEach {
            it(key, value)
        }
    }

    companion object {
        val instance = PrefsStore()
    }
}
