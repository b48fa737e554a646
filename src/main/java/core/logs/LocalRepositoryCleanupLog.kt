/*
 * Returns a fixed log prefix for local repository housekeeping and storage steps, chosen by
 * selector.
 */
package core.logs

import repository.SessionPreferences

class LocalRepositoryCleanupLog(
    val repository: SessionPreferences,
    val selector: Int
) : () -> String {
    override fun invoke(): String =
        when (selector) {
            // Selectors 0 and 1 both name removeExpiredData, but only 0 adds a description; the
            // others end at the colon.
            0 -> "Core_LocalRepositoryImpl removeExpiredData() : Deleting expired data"
            1 -> "Core_LocalRepositoryImpl removeExpiredData() : "
            2 -> "Core_LocalRepositoryImpl removeUserConfigurationOnLogout() : "
            3 -> "Core_LocalRepositoryImpl updateBatchNumber() : "
            4 -> "Core_LocalRepositoryImpl storeLastFailedBatchSyncData() : "
            5 -> "Core_LocalRepositoryImpl storeNetworkDataEncryptionKey(): "
            6 -> "Core_LocalRepositoryImpl storeNotificationPermissionTrackedTime() : "
            7 -> "Core_LocalRepositoryImpl storeUserSession() : "
            // Anything outside 0 to 8 falls through to the writeBatch text.
            8 -> "Core_LocalRepositoryImpl updateBatch() : "
            else -> "Core_LocalRepositoryImpl writeBatch() : "
        }
}
