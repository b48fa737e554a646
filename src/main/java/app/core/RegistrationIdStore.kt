/*
 * Saves a token under "registration_id" in the instance's storage, holding that storage object's
 * lock during the write.
 */
package app.core

import app.dispatch.DebuggerInstances

class RegistrationIdStore(val repository: LocalRepository) {

    fun saveRegistrationId(token: String) {
        val sessionPreferences = DebuggerInstances.getStorage(repository.sdkInstance, repository.context)
        synchronized(sessionPreferences) {
            sessionPreferences.preferences.putString("registration_id", token)
        }
    }
}
