/*
 * Loads sensitive-parameter lists from the fetched app settings. The entry whose key is
 * "_MTSDK_Default_" fills defaultParams, and every other entry goes into scopedParams under its
 * key. Elements that lack either "key" or "value" are skipped. The enabled flag is never changed
 * here. Crash-shield handling matches the redacted-keys loader: a crashing object skips the load,
 * and throwables are reported.
 */
package app.config

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashReporter
import com.facebook.FacebookSdk as SdkInfo
import com.facebook.internal.Utility as JsonUtils
import com.facebook.internal.FetchedAppSettingsManager as SettingsManager

object SensitiveParamsLoader {

    var defaultParams: HashSet<String> = HashSet()

    var scopedParams: HashMap<String, HashSet<String>> = HashMap()

    var enabled = false

    fun loadSensitiveParams() {
        if (CrashReporter.isObjectCrashing(this)) return
        try {
            // Missing settings return here, leaving both collections as they were before.
            val config = SettingsManager.queryAppSettings(SdkInfo.getApplicationId(), false) ?: return

            try {
                // Both collections are reset before the array is checked, so an absent or empty
                // array clears them.
                defaultParams = HashSet()
                scopedParams = HashMap()
                val jsonArray = config.sensitiveParams
                if (jsonArray == null || jsonArray.length() == 0) return

                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    // An exception on any element ends the loop silently, and collections filled
                    // so far are kept.
                    val jsonObject = jsonArray.getJSONObject(i)
                    val hasKey = jsonObject.has("key")
                    val hasValue = jsonObject.has("value")
                    if (hasKey && hasValue) {
                        val key = jsonObject.getString("key")
                        val valueArray = jsonObject.getJSONArray("value")
                        if (key != null && valueArray != null) {
                            val valueSet = JsonUtils.convertJSONArrayToHashSet(valueArray)
                            if (valueSet != null) {
                                // A repeated default key replaces the earlier set instead of
                                // merging with it, and a repeated scoped key behaves the same way.
                                if (key == "_MTSDK_Default_") {
                                    defaultParams = valueSet
                                } else {
                                    scopedParams[key] = valueSet
                                }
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
