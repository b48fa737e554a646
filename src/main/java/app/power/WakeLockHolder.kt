package app.power

import android.os.PowerManager

/**
 * A counted hold on [wakeLock]: each acquire adds one to [count] and each [release] takes one away;
 * the platform lock is let go when the count reaches 0. [lock] guards the count. app.tasks.TaskRunner
 * kind 14 force-releases a hold that outlives its timeout.
 */
class WakeLockHolder(val tag: String, private val wakeLock: PowerManager.WakeLock) {
    val lock = Any()

    var count: Int = 0

    /** Whether any acquisition is still held. */
    fun isHeld(): Boolean = synchronized(lock) { count > 0 }

    /** Takes one acquisition away; the last one lets the platform lock go. */
    fun release() {
        synchronized(lock) {
            if (count > 0) {
                count--
                if (count == 0 && wakeLock.isHeld) {
                    wakeLock.release()
                }
            }
        }
    }

    /** Takes every acquisition away and lets the platform lock go. */
    fun releaseAll() {
        synchronized(lock) {
            if (count > 0) {
                count = 0
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
            }
        }
    }
}
