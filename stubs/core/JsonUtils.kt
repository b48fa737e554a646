/**
 * Stands in for the Facebook SDK's Utility under the mangled path core.JsonUtils, with the member
 * names the callbacks use: [runInBackground] hands on to the real Utility.runOnNonUiThread.
 */
package core

import com.facebook.internal.Utility

object JsonUtils {
    /** Utility.runOnNonUiThread: runs the task on the SDK's executor, off the main thread. */
    @JvmStatic
    fun runInBackground(task: Runnable) {
        Utility.runOnNonUiThread(task)
    }
}
