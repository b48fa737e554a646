package app.remoteconfig

import app.analytics3.DebugLogSettings
import app.analytics3.TrackingConfig
import app.cache.BoundedCache
import app.media.CodecFactory
import app.media.ContentActionParser
import app.paging.PagingEvent
import app.push.PushConfig

/**
 * Immutable settings snapshot. moduleStatus and networkConfig share a type, so swapping them in a
 * positional call still compiles.
 */
data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: BoundedCache,
    val dataTrackingConfig: TrackingConfig,
    val analyticsConfig: PagingEvent,
    val pushConfig: PushConfig,
    val logConfig: DebugLogSettings,
    val rttConfig: CodecFactory,
    val inAppConfig: ContentActionParser,
    val networkConfig: BoundedCache,
    val syncInterval: Long,
)
