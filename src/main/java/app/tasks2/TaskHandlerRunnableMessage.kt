/*
 * Returns a TaskHandlerImpl log prefix chosen by kind: execute() for 0, executeRunnable() for 1,
 * submit() for 2, and submitRunnable() for any other kind.
 */
package app.tasks2

import scheduling.TaskHandlerImpl

class TaskHandlerRunnableMessage(
    val taskHandler: TaskHandlerImpl,
    val kind: Int,
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_TaskHandlerImpl execute() : "
            1 -> "Core_TaskHandlerImpl executeRunnable() : "
            2 -> "Core_TaskHandlerImpl submit() : "
            else -> "Core_TaskHandlerImpl submitRunnable() : "
        }
    }
}
