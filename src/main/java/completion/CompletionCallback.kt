package completion

import app.tasks2.Job

/** Told when a job has run, so that its handler can take the job off the queue. */
fun interface CompletionCallback {
    fun invoke(job: Job)
}
