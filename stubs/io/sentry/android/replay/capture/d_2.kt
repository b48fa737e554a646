/**
 * Stands in for Sentry replay's BaseCaptureStrategy under its R8 name capture.d, as the change
 * handlers of its persisted segment values use it: [h] is its replay cache, which the library
 * keeps protected, so the stand-in holds it itself; [x] persists one segment value in that cache.
 */
package io.sentry.android.replay.capture

import io.sentry.android.replay.ReplayCache

abstract class d_2 {
    /** The cache of the current replay; null before the replay has started. */
    abstract val h: ReplayCache?
}

/** ReplayCache.persistSegmentValues(key, value), internal to Sentry replay. */
fun ReplayCache.x(key: String, value: String?) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    persistSegmentValues(key, value)
}
