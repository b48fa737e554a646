/*
 * Wraps a single StorageEncryptionConfig and prints it in toString.
 */
package app.config3

import kotlinx.serialization.Serializable

@Serializable
class StorageSecurityConfig(
    val storageEncryptionConfig: StorageEncryptionConfig
) {
    override fun toString(): String =
        "(storageEncryptionConfig=$storageEncryptionConfig)"
}
