package app.storage

/**
 * A key-value store of preferences, as the SDK integrations keep their own; SharedPreferenceStore
 * keeps it in a SharedPreferences file. putFloat takes the value before the key.
 */
interface PreferenceStore {
    fun getSentActivities(defaultValue: Set<String>): Set<String>

    fun putFloat(value: Float, key: String)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String?): String?

    fun putBoolean(key: String, value: Boolean)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String)

    fun putStringSet(key: String, stringSet: Set<String>)

    fun remove(key: String)
}
