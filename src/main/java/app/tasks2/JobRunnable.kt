/*
 * Runs a Job's runnable and then passes the job to onComplete. Both kinds do the same, and if the
 * work throws, the callback is skipped.
 */
package app.tasks2

import completion.CompletionCallback

class JobRunnable(
    val job: Job,
    val onComplete: CompletionCallback,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                job.runnable.run()
                onComplete.invoke(job)
            }
            else -> {
                job.runnable.run()
                onComplete.invoke(job)
            }
        }
    }
}
