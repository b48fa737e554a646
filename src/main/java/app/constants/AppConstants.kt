package app.constants

import android.content.Context
import android.net.Uri
import network.StoreClient

/**
 * Values fixed for this build of the app: the id of the notification channel that MainApplication
 * creates and that pushes are posted to, and the backend's host (from the store_api_base_url setting)
 * that the web views treat as the store's own.
 */
class AppConstants(val context: Context) {
    fun getNotificationChannelId(): String = context.packageName + ".notifications"

    val backendHost: String
        get() = Uri.parse(StoreClient.baseUrl(context)).host.orEmpty()
}
