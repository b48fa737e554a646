package cache

import app.config2.InfoConfigFileCache
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.prefs.VennSharedPreferences
import dagger.Lazy
import kotlinx.coroutines.runBlocking

/**
 * Clears what the app keeps for the signed-in customer: the session values in the app's
 * preferences and the sign-in data in the auth preferences. Called on logout, after an ID-token
 * login and before a switch of store. The remote config's file cache is kept, so the config can
 * still be read offline.
 */
class CachedDataClearer(
    private val infoConfigFileCache: InfoConfigFileCache,
    private val vennSharedPreferences: VennSharedPreferences,
    private val authPrefs: AuthPrefs,
    private val productImageRepository: Any?,
    private val subscriptionViewModel: Lazy<*>
) {

    fun clear() {
        val prefs = vennSharedPreferences
        if (prefs is AppPrefs) {
            runBlocking { prefs.clearSession() }
        } else {
            prefs.setCustomer(null)
            prefs.setNewBasket(emptyList())
        }
        authPrefs.sharedPreferences.edit().clear().apply()
    }
}
