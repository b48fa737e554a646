/*
 * Holds the encryption flag and two encoded key strings. The one-argument form sets both keys to
 * empty strings, and NetworkDataSecurityConfigSerializer calls the four-argument form.
 */
package app.config3

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionEncodedDebugKey: String,
    val encryptionEncodedReleaseKey: String
) {

    constructor(isEncryptionEnabled: Boolean) : this(isEncryptionEnabled = isEncryptionEnabled, "", "")

    // Used by the serializer; fails unless all three fields were read.
    constructor(
        encryptionEncodedDebugKey: String?,
        seen: Int,
        encryptionEncodedReleaseKey: String?,
        isEncryptionEnabled: Boolean
    ) : this(
        isEncryptionEnabled.also {
            // Mask 7 means all three bits are set. The check sits in also on the first argument,
            // so it runs before the as String casts and a missing key becomes a missing-field
            // error instead of a cast failure on null.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, NetworkDataSecurityConfigSerializer.descriptor)
            }
        },
        encryptionEncodedDebugKey as String,
        encryptionEncodedReleaseKey as String
    )

    override fun toString(): String =
        "NetworkDataSecurityConfig(isEncryptionEnabled=$isEncryptionEnabled, encryptionKey=$encryptionEncodedReleaseKey)"

    companion object
}
