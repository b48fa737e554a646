package app.constants

import android.content.Context
import android.net.Uri
import app.repository.LocalePrefs
import com.dorravex.android.R
import network.StoreClient

/**
 * Values fixed for this build of the app: the id of the notification channel that MainApplication
 * creates and that pushes are posted to, the backend's host (from the store_api_base_url setting)
 * that the web views treat as the store's own, and the key of the store the backend serves.
 */
class AppConstants(val context: Context) {
    fun getNotificationChannelId(): String = context.packageName + ".notifications"

    val backendHost: String
        get() = Uri.parse(StoreClient.baseUrl(context)).host.orEmpty()

    /** The clone store switched to (LocalePrefs' storeKeyOverride), else the store_key setting. */
    fun storeKey(): String = LocalePrefs(context).storeKeyOverride ?: context.getString(R.string.store_key)
}
