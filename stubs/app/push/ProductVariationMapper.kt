/**
 * Stands in for MoEngage FCM's token registration handler (MoEngage is not served), under the name
 * the FCM module's listeners call it by: the executor that registers for a push token, and the
 * handling of the token task's result. No token is sent anywhere, so a result only decides
 * whether a retry is due, and no retry is scheduled.
 */
package app.push

import android.content.Context
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledExecutorService

object ProductVariationMapper {
    /** The executor of pending token registrations; null until one is started. */
    @JvmField
    var executor: ScheduledExecutorService? = null

    /** Reads the token of a finished token task; a failed task asks for a retry. */
    fun processTokenRegistrationResult(task: Task<String>, context: Context) {
        if (!task.isSuccessful) {
            scheduleTokenRegistrationRetry(context)
        }
    }

    /** Asks for another token registration attempt; none is scheduled here. */
    fun scheduleTokenRegistrationRetry(context: Context) {
    }
}
