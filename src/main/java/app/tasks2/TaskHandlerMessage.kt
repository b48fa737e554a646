/*
 * Builds TaskHandlerImpl log lines about one job, each including job.tag. Kinds 0 and 1 report
 * execute() adding or failing to add the job, 2 reports removal in onJobComplete(), 3 reports a
 * submit() add, and any other kind a failed submit().
 */
package app.tasks2

import scheduling.TaskHandlerImpl

class TaskHandlerMessage(
    val taskHandler: TaskHandlerImpl,
    val job: Job,
    val kind: Int,
) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_TaskHandlerImpl execute() : Job with tag ${job.tag} added to queue"
            1 -> "Core_TaskHandlerImpl execute() : Job with tag ${job.tag} cannot be added to queue"
            2 -> "Core_TaskHandlerImpl onJobComplete() : Job with tag ${job.tag} removed from the queue"
            3 -> "Core_TaskHandlerImpl submit() : Job with tag ${job.tag} added to queue"
            else -> "Core_TaskHandlerImpl submit() : Job with tag ${job.tag} cannot be added to queue"
        }
    }
}
