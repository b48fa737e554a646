/*
 * Stands in for MoEngage core's log message of the stored and configured encryption states
 * (MoEngage is not served), as app/init/BackgroundTask's storage check logs it.
 */
package migration

import encryption.SharedPrefState
import encryption.StorageEncryptionState

class EncryptionStateLogMessage(
    private val repository: Any,
    private val savedState: StorageEncryptionState,
    private val prefState: SharedPrefState,
    private val isEncryptionEnabled: Boolean,
) : () -> String {
    override fun invoke(): String =
        "Core_LocalRepository checkAndHandleEncryptionStateChange() : saved storage state: $savedState, " +
            "preference state: $prefState, encryption enabled: $isEncryptionEnabled"
}
