/*
 * Stands in for MoEngage's encrypted-storage upgrade (MoEngage and its security module are not
 * served): the preferences are kept as stored, so there is nothing to re-encrypt.
 */
package support

import android.content.Context
import encryption.SharedPrefState
import moengage.model.SdkInstance

class EncryptionUpgrader(private val context: Context, private val sdkInstance: SdkInstance) {
    /** Upgrades preferences encrypted as [from] to the current scheme; nothing to do here. */
    fun upgrade(from: SharedPrefState) {
    }
}
