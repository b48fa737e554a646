/*
 * Stands in for MoEngage core's log messages of the storage encryption check (MoEngage is not
 * served), one per [index] as app/init/BackgroundTask's initialisation logs them.
 */
package storage


class StorageLogMessage(private val repository: Any, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        8 -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : "
        9 -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : encryption disabled, decrypting the storage"
        10 -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : encryption enabled, encrypting the storage"
        11 -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : upgrading the preference encryption"
        12 -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : completed"
        else -> "Core_LocalRepository checkAndHandleEncryptionStateChange() : "
    }
}
