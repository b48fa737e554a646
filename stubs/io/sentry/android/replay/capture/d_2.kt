/**
 * Stands in for Sentry replay's BaseCaptureStrategy under its R8 name capture.d, as the change
 * handlers of its persisted segment values use it: [h] is its replay cache, which the library
 * keeps protected, so the stand-in holds it itself; [x] persists one segment value in that cache.
 * The scope callbacks of its subclasses ([g_2] session, [p_2] buffer) also read [g] (the current
 * replay id), [l] (the screen-at-start value it persists), [a] its options and [i] its executor.
 */
package io.sentry.android.replay.capture

import io.sentry.android.replay.ReplayCache

abstract class d_2 {
    /** The cache of the current replay; null before the replay has started. */
    abstract val h: ReplayCache?

    /** BaseCaptureStrategy.currentReplayId */
    open fun g(): io.sentry.protocol.SentryId = io.sentry.protocol.SentryId.EMPTY_ID

    /** The persisted screen-at-start value (BaseCaptureStrategy's persistableAtomicNullable delegate). */
    open val l: PersistedValue by lazy { PersistedValue(this, null) }

    /** BaseCaptureStrategy.options */
    open val a: io.sentry.SentryOptions = io.sentry.SentryOptions()

    /** BaseCaptureStrategy's replay executor. */
    open fun i(): io.sentry.ISentryExecutorService = a.executorService
}

/**
 * A value BaseCaptureStrategy persists through its persistableAtomicNullable delegate (internal to
 * Sentry replay, so held here): [b] the value, [c] the strategy that owns it, [d] the change
 * callback told of a new value.
 */
class PersistedValue(@JvmField val c: d_2, @JvmField val d: Any?) {
    @JvmField
    val b: java.util.concurrent.atomic.AtomicReference<String?> = java.util.concurrent.atomic.AtomicReference(null)
}

/** SentryOptions.threadChecker, under the name the replay's scope callbacks read. */
val io.sentry.SentryOptions.mainThreadChecker: io.sentry.util.thread.IThreadChecker
    get() = threadChecker

/** IThreadChecker.isMainThread() under its R8 name a. */
fun io.sentry.util.thread.IThreadChecker.a(): Boolean = isMainThread()

/** ReplayCache.persistSegmentValues(key, value), internal to Sentry replay. */
fun ReplayCache.x(key: String, value: String?) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    persistSegmentValues(key, value)
}
