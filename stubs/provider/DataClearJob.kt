/*
 * Stands in for MoEngage core's data clear job (MoEngage is not served): the job that
 * app/init/BackgroundTask queues on the instance's task handler once the SDK is disabled, wiping the
 * user's data the core keeps.
 */
package provider

import android.content.Context
import app.dispatch.DebuggerInstances
import app.tasks2.Job

/** The clear job of [handler]'s instance, tagged so that one runs at a time. */
fun DataClearJob(handler: SdkStateHandler, context: Context): Job =
    Job("CLEAR_DATA", false, Runnable {
        DebuggerInstances.getRepository(handler.sdkInstance, context).clearData()
    })
