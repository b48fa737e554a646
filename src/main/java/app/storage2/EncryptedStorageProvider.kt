package app.storage2

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import app.logging.Logger as Logger3
import app.logging.Logger as LogPrinter

abstract class EncryptedStorageProvider {
    companion object {
        // Loaded reflectively; stays null when the encrypted storage module is not on the classpath.
        @JvmField
        val handler: EncryptedStorageHandler? = try {
            // Catching Throwable turns a missing class, a failed instantiation or a failed cast
            // into null.
            Class.forName("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl").newInstance() as EncryptedStorageHandler
        } catch (e: Throwable) {
            val logger = Logger3.instance
            LogPrinter.print(3, message = StorageMissingMessage)
            null
        }
    }
}
