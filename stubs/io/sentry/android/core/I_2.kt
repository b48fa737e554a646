/**
 * Stands in for Sentry Android's LifecycleWatcher under its R8 name io.sentry.android.core.I, as
 * its scope callback (the merged CallbackDispatcher kind 7) reads it: the library keeps these
 * fields private, so the stand-in holds them itself: [a] the time the last session was updated
 * (0 until known), [b] whether that session is a fresh one.
 */
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class I_2 {
    @JvmField
    val a: AtomicLong = AtomicLong(0L)

    @JvmField
    val b: AtomicBoolean = AtomicBoolean(false)
}
