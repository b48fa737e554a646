package app.ui9

import com.dorravex.android.ui.MainActivity

class LocaleUpdater(
    private val activity: MainActivity,
    private val language: String
) {
    /**
     * Passes the language unchanged to storeLocaleManager; nothing here validates it.
     */
    suspend fun update() {
        activity.storeLocaleManager.clearCacheAndSwitchToCloneStore(language)
    }
}
