/*
 * Holds one remote configuration as an immutable value: an app-enabled flag, a settings object for
 * each area and a sync interval. The companion helper builds a changed copy and leaves the input
 * untouched.
 */
package app.remoteconfig

import app.analytics3.DebugLogSettings
import app.analytics3.TrackingConfig
import defaults.NetworkConfig
import defaults.ScheduleConfig
import reportsync.ReportSyncConfig
import sessionsync.SessionSyncConfig
import toggles.FeatureToggle

data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: FeatureToggle,
    val dataTrackingConfig: TrackingConfig,
    val analyticsConfig: SessionSyncConfig,
    val pushConfig: ReportSyncConfig,
    val logConfig: DebugLogSettings,
    val rttConfig: NetworkConfig,
    val inAppConfig: ScheduleConfig,
    val networkConfig: FeatureToggle,
    val syncInterval: Long,
) {
    companion object {
        /** [config] with its log settings replaced by [logConfig]. */
        @JvmStatic
        fun copyWithLogSettings(config: RemoteConfig, logConfig: DebugLogSettings): RemoteConfig =
            config.copy(logConfig = logConfig)
    }
}
