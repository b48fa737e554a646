/*
 * Builds one-line log texts that report a Boolean result; the index picks the template and the
 * value is placed at the end of the text.
 */
package app.core.util

import app.rest.AuthorityHandler

class BooleanLogMessage(
    private val value: Boolean,
    private val index: Int
) : () -> String {

    /**
     * Always uses index 5, so the text takes the authority-blocked template.
     */
    constructor(handler: AuthorityHandler, value: Boolean) : this(value, 5)

    override fun invoke(): String {

        // Any index outside 0 to 5, negative ones included, falls through to the shared-preference
        // encryption template.
        return when (index) {
            0 -> "Core_Utils canProcessRequestInCurrentState() : can process request? $value"
            1 -> "Core_Utils hasStorageEncryptionRequirementsMet(): check passed? $value"
            2 -> "Core_ReportsManager backgroundSync() : Did report add succeed for all instances? $value"
            3 -> "PushBase_8.3.0_PermissionHandler checkNotificationPermissionState(): isNotificationEnabled = $value"
            4 -> "Core_PermissionTracker trackNotificationPermissionState() : isNotificationEnabled: $value"
            5 -> "Core_AuthorityHandler isAuthorityBlocked(): $value"
            else -> "Core_StorageUtils shouldEncryptSharedPreference(): $value"
        }
    }
}
