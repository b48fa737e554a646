package app.tasks2

/**
 * Holds all the required details for a Job.
 *
 * @property tag Job tag.
 * @property blocking Whether the job is blocking.
 * @property runnable The work to run.
 */
class Job(val tag: String, val blocking: Boolean, val runnable: Runnable)
