package encryption

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

/**
 * Stand-in for MoEngage's encrypted-storage module loader (not served). The module can't be had,
 * so [handler] is null and callers fall back on plain storage.
 */
object EncryptedStorageManager {
    /** The loaded encrypted-storage module; none is bundled. */
    @JvmField
    val handler: EncryptedStorageHandler? = null
}
