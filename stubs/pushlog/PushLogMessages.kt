/*
 * Stands in for the MoEngage push module's log messages (not served), as app.dispatch.DispatchRunnable
 * (kind 8, the token listeners' notification) logs them: the texts are the SDK's own and not needed
 * here, so each names this object and its index, as lifecycle.CoreLogMessage does.
 */
package pushlog

import lifecycle.CoreLogMessage

object PushLogMessages {
    /** A token listener failed. */
    val listenerFailed: () -> String = CoreLogMessage(this, 0)

    /** Notifying the token listeners failed. */
    val notifyFailed: () -> String = CoreLogMessage(this, 1)
}
