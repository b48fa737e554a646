/*
 * Returns the log prefix for AsyncHandler: kind 0 gives the execute() prefix, and any other kind
 * gives the submit() prefix.
 */
package app.tasks2

import async.AsyncHandler

class AsyncHandlerMessage(
    val kind: Int,
    val taskHandler: AsyncHandler,
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_AsyncHandler execute() : "
            else -> "Core_AsyncHandler submit() : "
        }
    }
}
