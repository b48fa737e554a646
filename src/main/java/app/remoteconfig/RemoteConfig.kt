package app.remoteconfig

import app.analytics3.DebugLogSettings
import app.analytics3.TrackingConfig
import app.cache.BoundedCache
import app.media.CodecFactory
import app.media.ContentActionParser
import reportsync.ReportSyncConfig
import sessionsync.SessionSyncConfig

/**
 * Immutable settings snapshot. moduleStatus and networkConfig share a type, so swapping them in a
 * positional call still compiles.
 */
data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: BoundedCache,
    val dataTrackingConfig: TrackingConfig,
    val analyticsConfig: SessionSyncConfig,
    val pushConfig: ReportSyncConfig,
    val logConfig: DebugLogSettings,
    val rttConfig: CodecFactory,
    val inAppConfig: ContentActionParser,
    val networkConfig: BoundedCache,
    val syncInterval: Long,
) {
    companion object {
        /** [config] with its log settings replaced by [logConfig]. */
        @JvmStatic
        fun copyWithLogSettings(config: RemoteConfig, logConfig: DebugLogSettings): RemoteConfig =
            config.copy(logConfig = logConfig)
    }
}
