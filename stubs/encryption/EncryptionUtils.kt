/*
 * Stands in for MoEngage core's encryption utilities (MoEngage is not served): whether the SDK's
 * preferences are kept encrypted, as app/init/BackgroundTask stores the preference state.
 */
package encryption

import moengage.model.SdkInstance
import security.SecurityManager

object EncryptionUtils {
    /** Storage encryption is configured on and the security module that encrypts is bundled. */
    @JvmStatic
    fun isPreferenceEncryptionEnabled(sdkInstance: SdkInstance): Boolean =
        sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEnabled && SecurityManager.handler != null
}
