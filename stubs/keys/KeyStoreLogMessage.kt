/*
 * Stands in for MoEngage core's log message of the network encryption key store (MoEngage is not
 * served), as app/init/BackgroundTask's initialisation logs a key it could not store.
 */
package keys

import app.dispatch.DebuggerInstances

class KeyStoreLogMessage(private val repository: DebuggerInstances.LocalRepository, private val index: Int) : () -> String {
    override fun invoke(): String = "Core_LocalRepository storeNetworkDataEncryptionKey() : "
}
