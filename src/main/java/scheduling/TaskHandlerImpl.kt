package scheduling

import app.logging.Logger
import app.tasks2.Job
import app.tasks2.JobRunnable
import app.tasks2.TaskHandlerMessage
import app.tasks2.TaskHandlerRunnableMessage
import async.AsyncHandler
import completion.CompletionCallback

/**
 * Queues an SDK instance's jobs on a background handler. A blocking job is refused while another
 * job with its tag is still queued; a tag leaves the queue once every job queued with it has run.
 */
class TaskHandlerImpl(private val logger: Logger) {
    private val asyncHandler = AsyncHandler(logger)
    /** The queued jobs' tags, each with how many of its jobs are queued. */
    private val queuedTags = HashMap<String, Int>()

    private val onJobComplete = CompletionCallback { job ->
        synchronized(queuedTags) {
            val left = (queuedTags[job.tag] ?: 1) - 1
            if (left > 0) {
                queuedTags[job.tag] = left
            } else {
                queuedTags.remove(job.tag)
            }
        }
        logger.log(message = TaskHandlerMessage(this, job, 2))
    }

    /** Returns whether the job was queued. */
    fun execute(job: Job): Boolean {
        try {
            if (!addToQueue(job)) {
                logger.log(message = TaskHandlerMessage(this, job, 1))
                return false
            }
            logger.log(message = TaskHandlerMessage(this, job, 0))
            asyncHandler.execute(JobRunnable(job, onJobComplete, 0))
            return true
        } catch (t: Throwable) {
            logger.log(1, t, message = TaskHandlerRunnableMessage(this, 0))
            return false
        }
    }

    /** Returns whether the job was queued. */
    fun submit(job: Job): Boolean {
        try {
            if (!addToQueue(job)) {
                logger.log(message = TaskHandlerMessage(this, job, 4))
                return false
            }
            logger.log(message = TaskHandlerMessage(this, job, 3))
            asyncHandler.submit(JobRunnable(job, onJobComplete, 1))
            return true
        } catch (t: Throwable) {
            logger.log(1, t, message = TaskHandlerRunnableMessage(this, 2))
            return false
        }
    }

    fun executeRunnable(runnable: Runnable) {
        try {
            asyncHandler.execute(runnable)
        } catch (t: Throwable) {
            logger.log(1, t, message = TaskHandlerRunnableMessage(this, 1))
        }
    }

    fun submitRunnable(runnable: Runnable) {
        try {
            asyncHandler.submit(runnable)
        } catch (t: Throwable) {
            logger.log(1, t, message = TaskHandlerRunnableMessage(this, 3))
        }
    }

    private fun addToQueue(job: Job): Boolean = synchronized(queuedTags) {
        if (job.blocking && queuedTags.contains(job.tag)) return false
        queuedTags[job.tag] = (queuedTags[job.tag] ?: 0) + 1
        true
    }
}
