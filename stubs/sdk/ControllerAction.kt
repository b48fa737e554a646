/**
 * Stands in for MoEngage core's controller task (an SDK lambda; MoEngage is not served) under the
 * mangled path sdk.ControllerAction, as the account logout (callbacks2.SwitchLambda) queues it:
 * kind 0 logs the user out through [controller] with [context], not forced.
 */
package sdk

import android.content.Context
import app.dispatch.DebuggerInstances

class ControllerAction(
    private val controller: DebuggerInstances.Controller,
    private val context: Context,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) controller.logoutUser(context, false)
    }
}
