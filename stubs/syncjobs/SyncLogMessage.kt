/** Stands in for the marketing SDK's background sync log messages (not served), by index. */
package syncjobs

class SyncLogMessage(private val owner: Any, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "DataSync scheduleBackgroundSync() : scheduling the app background sync"
        else -> "DataSync scheduleBackgroundSync() : scheduling the periodic background sync"
    }
}
