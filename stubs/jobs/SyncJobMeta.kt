/** Stands in for the marketing SDK's data sync job meta (not served): job id, interval in seconds, sync type and extras. */
package jobs


class SyncJobMeta(
    @JvmField val jobId: Int,
    @JvmField val intervalSeconds: Long,
    @JvmField val syncType: Any?,
    @JvmField val extras: Any? = null,
) {
    override fun toString(): String = "SyncJobMeta(jobId=$jobId, intervalSeconds=$intervalSeconds, syncType=$syncType)"
}
