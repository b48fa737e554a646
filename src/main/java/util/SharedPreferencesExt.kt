package util

import android.content.SharedPreferences

/** Stores [value] under [key], written in the background. */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
