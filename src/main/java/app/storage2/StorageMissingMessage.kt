/*
 * Supplies the log text printed when the encrypted storage handler cannot be loaded.
 */
package app.storage2

object StorageMissingMessage : () -> String {
    override fun invoke() = "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."
}
