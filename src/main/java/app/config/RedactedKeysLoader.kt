/*
 * Loads per-event redaction lists from the fetched app settings into redactedKeys, a map from each
 * key to its set of values. Only elements of the settings' redactedEvents array that have both
 * "key" and "value" are stored. The enabled flag is never changed here. The crash shield skips the
 * whole load once this object is marked as crashing, and it reports any throwable.
 */
package app.config

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashReporter
import com.facebook.FacebookSdk as SdkInfo
import com.facebook.internal.Utility as JsonUtils
import com.facebook.internal.FetchedAppSettingsManager as SettingsManager

object RedactedKeysLoader {

    var redactedKeys: HashMap<String, HashSet<String>> = HashMap()

    var enabled = false

    fun loadRedactedKeys() {
        if (CrashReporter.isObjectCrashing(this)) return
        try {
            // With no settings, the method returns before the map is replaced, so earlier contents
            // stay.
            val config = SettingsManager.queryAppSettings(SdkInfo.getApplicationId(), false) ?: return

            try {
                // The map is replaced before the array is checked, so an absent or empty array
                // leaves it empty.
                redactedKeys = HashMap()
                val jsonArray = config.redactedEvents
                if (jsonArray == null || jsonArray.length() == 0) return

                var i = 0
                val length = jsonArray.length()
                // An exception on any element stops the loop silently, and entries already stored
                // are kept.
                while (i < length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val hasKey = jsonObject.has("key")
                    val hasValue = jsonObject.has("value")
                    if (hasKey && hasValue) {
                        val key = jsonObject.getString("key")
                        val valueArray = jsonObject.getJSONArray("value")
                        if (key != null) {
                            val valueSet = JsonUtils.convertJSONArrayToHashSet(valueArray)
                            if (valueSet != null) {
                                // If a key appears twice, the later entry overwrites the earlier
                                // one.
                                redactedKeys[key] = valueSet
                            }
                        }
                    }
                    i++
                }
            } catch (_: Exception) {
            }
        } catch (throwable: Throwable) {
            CrashReporter.handleThrowable(throwable, this)
        }
    }
}
