/*
 * Handles incoming Firebase Cloud Messaging messages and token refreshes. onMessageReceived sends
 * each message down a chain where the first match wins: MoEngageBridge payloads, then
 * PushNotificationHelper messages, then, unless the user has turned notifications off, a
 * notification picked by the "pushType" data field, with a generic one as the fallback. onNewToken
 * saves the new token in shared preferences and forwards it to MoEngageBridge and
 * PushNotificationHelper. Both methods cast vennSharedPreferences to AppPrefs, so the injected
 * object must be of that type.
 */
package com.dorravex.android.application

import app.config2.GeneratedMessagingService
import app.messaging.MoEngageBridge
import app.messaging.PushNotificationHelper
import app.prefs.VennSharedPreferences
import app.products.ui.UiHelpers
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import timber.log.Timber
import app.constants.AppConstants
import com.dorravex.android.R

class MessagingService : GeneratedMessagingService() {

    /**
     * Both lateinit fields must be injected before a callback reads them; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences
    @Inject
    lateinit var appConstants: AppConstants

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.e("MessagingService: onMessageReceived")
        // The base class handles the message before any routing here, so it sees every message,
        // including those that return early below.
        super.onMessageReceived(message)
        // Any exception in this block is caught and logged, so a failing message shows nothing
        // but leaves a trace.
        try {
            // Payloads handled by MoEngageBridge are passed on to it first
            if (MoEngageBridge.isMoEngagePayload(message.data)) {
                MoEngageBridge.handlePayload(application, message.data)
                return
            }

            // Messages carrying "_k" with a title or body are shown by PushNotificationHelper
            if (PushNotificationHelper.apiKey.isNotEmpty()) {
                if (message.data.containsKey("_k")) {
                    if (message.data["title"] != null) {
                        PushNotificationHelper.showNotification(message, this)
                        return
                    } else if (message.data["body"] != null) {
                        PushNotificationHelper.showNotification(message, this)
                        return
                    }
                }
            }

            // Stays null when the data has no "deeplink" key, and that null is passed to every
            // notification below.
            var deeplink: String? = null
            try {
                deeplink = message.data["deeplink"]
            } catch (_: Exception) {}

            Timber.e("Message data: ${message.data}")

            // The opt-out is checked only after the MoEngage and helper branches, so setting
            // "notifications" to false silences only the notifications below; an unset preference
            // counts as true.
            if (!(vennSharedPreferences as AppPrefs).sharedPreferences.getBoolean("notifications", true)) {
                return
            }

            // A missing pushType, or one not listed below such as "FOO", skips the when and
            // reaches the generic notification at the end.
            val pushType = message.data["pushType"]
            if (pushType != null) {
                when (pushType) {
                    "RESTOCK_NOTIFICATION" -> {
                        Timber.e("Showing restock notification")
                        // Title and body come from the message's notification part, falling back
                        // to the app name and an empty body; every call here passes id 987234 and
                        // differs only in its analytics event.
                        UiHelpers.showPushNotification(
                            this,
                            appConstants.getNotificationChannelId(),
                            message.notification?.title ?: getString(R.string.app_name),
                            message.notification?.body ?: "",
                            987234,
                            deeplink,
                            "opened_restock_push_notification"
                        )
                        return
                    }

                    "CAMPAIGN_NOTIFICATION" -> {
                        Timber.e("Showing campaign notification")
                        UiHelpers.showPushNotification(
                            this,
                            appConstants.getNotificationChannelId(),
                            message.notification?.title ?: getString(R.string.app_name),
                            message.notification?.body ?: "",
                            987234,
                            deeplink,
                            "opened_campaign_push_notification"
                        )
                        return
                    }

                    "ORDER_SHIPPED_NOTIFICATION" -> {
                        Timber.e("Showing order shipped push notification")
                        // Unlike the other types, the title is always the fixed order-shipped
                        // string, whatever title the message carries.
                        UiHelpers.showPushNotification(
                            this,
                            appConstants.getNotificationChannelId(),
                            getString(R.string.order_shipped_push_notification_title),
                            message.notification?.body ?: "",
                            987234,
                            deeplink,
                            "opened_order_shipped_push_notification"
                        )
                        return
                    }
                }
            }
            Timber.e("Showing unknown type notification")
            UiHelpers.showPushNotification(
                this,
                appConstants.getNotificationChannelId(),
                message.notification?.title ?: getString(R.string.app_name),
                message.notification?.body ?: "",
                987234,
                deeplink,
                "opened_push_notification"
            )
        } catch (e: Exception) {
            Timber.e("MessagingService: failed to handle message: $e")
        }
    }

    /**
     * The token is saved under "fcmToken" before it is passed on, so the stored copy is updated
     * even if either registration call throws.
     */
    override fun onNewToken(token: String) {
        Timber.e("Refreshed token")

        AppHelpers.putStringPref((vennSharedPreferences as AppPrefs).sharedPreferences, "fcmToken", token)

        MoEngageBridge.registerToken(application, token)
        PushNotificationHelper.sendPushToken(token)
    }
}
