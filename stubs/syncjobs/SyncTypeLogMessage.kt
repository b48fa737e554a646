/** Stands in for the marketing SDK's periodic sync log messages (not served), by index. */
package syncjobs

class SyncTypeLogMessage(private val owner: Any, private val syncType: String, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "DataSync schedulePeriodicSync() : scheduling sync type $syncType"
        else -> "DataSync schedulePeriodicSync() : sync type $syncType"
    }
}
