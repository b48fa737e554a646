/*
 * Stands in for media3's Assertions and Log (androidx.media3.common.util) under the mangled path
 * mediautil.DebugUtil, as the player's playback-info update and message delivery
 * (app.dispatch.DispatchRunnable kinds 12 and 13) call them; each hands on to the real member.
 */
package mediautil

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

object DebugUtil {
    /** Assertions.checkState */
    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)

    /** Log.e */
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
