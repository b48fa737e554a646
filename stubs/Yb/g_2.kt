/**
 * Stands in for MoEngage's logger companion under its R8 name Yb.g (MoEngage is not served),
 * handed on to the project's [Logger]: [c] the process-wide logger, [a] a log call with a
 * defaults mask.
 */
package Yb

import app.logging.Logger

object g_2 {
    @JvmField
    val c: Logger = Logger.dispatcher

    @JvmStatic
    fun a(logger: Logger, level: Int, throwable: Throwable?, logData: (() -> Any?)?, message: () -> Any?, mask: Int) =
        Logger.log(logger, level, throwable, logData, message, mask)
}
