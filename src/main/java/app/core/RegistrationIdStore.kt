package app.core

import app.dispatch.DebuggerInstances
import prefs.PreferenceStore

class RegistrationIdStore(val repository: LocalRepository) {

    fun saveRegistrationId(token: String) {
        val sessionPreferences =
            DebuggerInstances.getRepository(repository.sdkInstance, repository.context).sessionPreferences
        // Writes hold the session preferences lock, so they never interleave with others using
        // that lock.
        synchronized(sessionPreferences.lock) {
            (sessionPreferences.storage as PreferenceStore).sharedPrefs.putString("registration_id", token)
        }
    }
}
