package app.config

import crash.CrashReporter
import sdk.SdkInfo
import settings.JsonUtils
import settings.SettingsManager

object RedactedKeysLoader {

    var redactedKeys: HashMap<String, HashSet<String>> = HashMap()

    var enabled = false

    fun loadRedactedKeys() {
        // Skips loading entirely once the crash reporter has flagged this object.
        if (CrashReporter.isObjectCrashing(this)) return
        try {
            val config = SettingsManager.getAppSettings(SdkInfo.getApplicationId(), false) ?: return

            try {
                // Reset before reading, so a missing or empty array leaves no entries from an
                // earlier load. A parse exception later in the loop is swallowed, and the entries
                // read before it are kept.
                redactedKeys = HashMap()
                val jsonArray = config.redactedKeysJson
                if (jsonArray == null || jsonArray.length() == 0) return

                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val hasKey = jsonObject.has("key")
                    val hasValue = jsonObject.has("value")
                    if (hasKey && hasValue) {
                        val key = jsonObject.getString("key")
                        val valueArray = jsonObject.getJSONArray("value")
                        if (key != null) {
                            val valueSet = JsonUtils.toStringSet(valueArray)
                            if (valueSet != null) {
                                // A repeated key replaces the earlier entry's set, so the last
                                // occurrence wins.
                                redactedKeys[key] = valueSet
                            }
                        }
                    }
                    i++
                }
            } catch (_: Exception) {
            }
        } catch (throwable: Throwable) {
            CrashReporter.handleThrowable(this, throwable)
        }
    }
}
