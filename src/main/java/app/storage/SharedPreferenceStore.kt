/*
 * Implements PreferenceStore over one SharedPreferences instance, which the secondary constructor
 * opens as a private file under a fixed name. Every read falls back to its default, and every
 * write is skipped, when prefs is null, so a store built on null never touches storage. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package app.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Preference store backed by [SharedPreferences].
 */
class SharedPreferenceStore(private val prefs: SharedPreferences?) : PreferenceStore {
    constructor(application: Application) : this(
        application.getSharedPreferences(
            "com.attentive.androidsdk.PERSISTENT_STORAGE",
            Context.MODE_PRIVATE
        )
    )

    /**
     * Reads the fixed key sent_activity_list, not a key the caller chooses.
     */
    override fun getSentActivities(defaultValue: Set<String>): Set<String> = this.prefs?.getStringSet("sent_activity_list", defaultValue) ?: defaultValue

    /**
     * Arguments come as value then key, the reverse order of the other setters.
     */
    override fun  putFloat(value: Float,  key: String) {
        this.prefs?.edit()?.putFloat(key, value)?.apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = this.prefs?.getBoolean(key, defaultValue) ?: defaultValue

    override fun getInt(key: String, defaultValue: Int): Int = this.prefs?.getInt(key, defaultValue) ?: defaultValue

    override fun getLong(key: String, defaultValue: Long): Long = this.prefs?.getLong(key, defaultValue) ?: defaultValue

    /**
     * With a null prefs this yields null, not defaultValue.
     */
    override fun getString(key: String, defaultValue: String?): String? = this.prefs?.getString(key, defaultValue)

    override fun putBoolean(key: String,  value: Boolean) {
        this.prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    override fun putInt(key: String,  value: Int) {
        this.prefs?.edit()?.putInt(key, value)?.apply()
    }

    override fun putLong(key: String,  value: Long) {
        this.prefs?.edit()?.putLong(key, value)?.apply()
    }

    override fun putString(key: String,  value: String) {
        this.prefs?.edit()?.putString(key, value)?.apply()
    }

    override fun putStringSet(key: String, stringSet: Set<String>) {
        this.prefs?.edit()?.putStringSet(key, stringSet)?.apply()
    }

    override fun remove(key: String) {
        this.prefs?.edit()?.remove(key)?.apply()
    }
}
