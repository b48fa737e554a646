/** Stands in for the marketing SDK's sync job log message (not served): the job about to be scheduled. */
package syncjobs

import jobs.SyncJobMeta

class JobLogMessage(private val owner: Any, private val meta: SyncJobMeta, private val index: Int) : () -> String {
    override fun invoke(): String = "DataSync scheduleJob() : $meta"
}
