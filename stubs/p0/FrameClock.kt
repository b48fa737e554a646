/**
 * Stands in for Compose runtime's MonotonicFrameClock as p0.d.L hands it out (R8 left the
 * interface's name unknown here): [i] is withFrameNanos, suspending until the next frame.
 */
package p0

import androidx.compose.runtime.MonotonicFrameClock

class FrameClock(private val clock: MonotonicFrameClock) {
    /** withFrameNanos(onFrame) */
    suspend fun <R> i(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}
