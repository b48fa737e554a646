package app.constants

import android.content.Context

/**
 * Values fixed for this build of the app: the id of the notification channel that MainApplication
 * creates and that pushes are posted to.
 */
class AppConstants(val context: Context) {
    fun getNotificationChannelId(): String = context.packageName + ".notifications"
}
