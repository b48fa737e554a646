/**
 * Stands in for the Facebook SDK's UserSettingsManager under the mangled path sdk.UserSettings:
 * the user's SDK switches; [autoLogging] hands on to FacebookSdk's auto-log-app-events setting.
 */
package sdk

import com.facebook.FacebookSdk

object UserSettings {
    /** The settings object itself. */
    val INSTANCE: UserSettings get() = this

    /** The automatic app events logging switch. */
    @JvmStatic
    val autoLogging: Setting = Setting { FacebookSdk.getAutoLogAppEventsEnabled() }

    /** The real manager loads the stored settings on their first read, which [autoLogging] does. */
    fun initialize() {
    }

    /** One user setting: whether it is on. */
    fun interface Setting {
        fun isEnabled(): Boolean
    }
}
