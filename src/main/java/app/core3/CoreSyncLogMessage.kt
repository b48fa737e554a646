/*
 * Supplies one of six fixed log texts for core sync steps, chosen by the index given at
 * construction, as a function object that builds the text only when invoked.
 */
package app.core3

class CoreSyncLogMessage(
    private val index: Int,
    private val repository: CoreRepository,
) : () -> String {
    /**
     * Indices 0 to 4 each have their own text; any other value, negative ones included, gives the
     * syncReports text.
     */
    override fun invoke(): String =
        when (index) {
            0 -> "Core_CoreRepository syncConfig() : SDK disabled or isStorageAndAPICallEnabled check failed."
            1 -> "Core_CoreRepository syncConfig() : Syncing config"
            2 -> "Core_CoreRepository syncDeviceInfo() : Syncing device info"
            3 -> "Core_CoreRepository syncLogs() : Syncing logs."
            4 -> "Core_CoreRepository syncLogs() : "
            else -> "Core_CoreRepository syncReports(): "
        }
}
