/*
 * Shows a notification built from the extras of the received broadcast, using
 * UiHelpers.showPushNotification.
 */
package com.dorravex.android.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.products.ui.UiHelpers
import timber.log.Timber

class ScheduledPushNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.e("Starting ScheduledPushNotificationBroadcastReceiver...")
        val title = intent.getStringExtra("NOTIFICATION_TITLE_EXTRA")
        val message = intent.getStringExtra("NOTIFICATION_MESSAGE_EXTRA")
        val channelId = intent.getStringExtra("NOTIFICATION_CHANNEL_ID_EXTRA")
        // A missing id extra becomes -1, which is passed on as the notification id.
        val id = intent.getIntExtra("NOTIFICATION_ID_EXTRA", -1)
        val deeplink = intent.getStringExtra("NOTIFICATION_DEEPLINK")
        val analyticsEvent = intent.getStringExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT")

        // Nothing is shown unless the title, message and channel id are all present; the deeplink
        // and analytics event may be null and are passed on unchanged.
        if (title != null && message != null && channelId != null) {
            UiHelpers.showPushNotification(
                context,
                channelId,
                title,
                message,
                id,
                deeplink,
                analyticsEvent
            )
        }
    }
}
