package com.dorravex.android.application

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import backend.TestStore
import com.dorravex.android.ui.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push messages (integrations): an incoming restock, campaign or order-shipped message reaches
 * the manifest's MessagingService, which shows it as a notification whose tap opens the app at the
 * message's deeplink (SplashActivity, with the screen's analytics event); a new FCM token is stored.
 * No @Config(application = ...): the manifest's MainApplication runs and its component injects the
 * service, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @get:Rule val store = TestStore()
    private val context: Context get() = store.context

    /** The service as Android starts it: created, so its fields come from the app's component. */
    private fun service(): MessagingService = Robolectric.buildService(MessagingService::class.java).create().get()

    /** A data message with its notification part, as FCM hands it to the service. */
    private fun message(pushType: String?, deeplink: String?, title: String? = null, body: String? = null): RemoteMessage =
        RemoteMessage(Bundle().apply {
            pushType?.let { putString("pushType", it) }
            deeplink?.let { putString("deeplink", it) }
            title?.let { putString("gcm.notification.title", it) }
            body?.let { putString("gcm.notification.body", it) }
            // FCM marks a message that carries a notification part so (RemoteMessage.getNotification reads it).
            if (title != null || body != null) putString("gcm.n.e", "1")
        })

    /** The notification the service posted (all push types share one id), or null. */
    private fun shown(): Notification? =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(987234)

    /** What tapping [notification] starts. */
    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    private fun assertOpens(notification: Notification, deeplink: String, analyticsEvent: String) {
        val intent = opened(notification)
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals(deeplink, intent.getStringExtra("deeplink"))
        assertEquals(analyticsEvent, intent.getStringExtra("ANALYTICS_EVENT_EXTRA"))
    }

    @Test
    fun aRestockMessageIsShownAndOpensTheProduct() {
        service().onMessageReceived(message("RESTOCK_NOTIFICATION", "dorravex://product/cotton-tee", "Back in stock", "Cotton tee"))

        val notification = shown()!!
        assertEquals("Back in stock", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Cotton tee", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertOpens(notification, "dorravex://product/cotton-tee", "opened_restock_push_notification")
    }

    @Test
    fun anOrderShippedMessageShowsItsTitleAndTheMessageBody() {
        service().onMessageReceived(message("ORDER_SHIPPED_NOTIFICATION", "dorravex://orders", body = "Arriving Tuesday"))

        val notification = shown()!!
        assertEquals("Your order has shipped", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Arriving Tuesday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aNewTokenIsStored() {
        service().onNewToken("token-2")

        assertEquals("token-2", store.appPrefs.getFcmToken())
    }

    @Test
    fun withNotificationsSwitchedOffNothingIsShown() {
        store.appPrefs.sharedPreferences.edit().putBoolean("notifications", false).commit()

        service().onMessageReceived(message("RESTOCK_NOTIFICATION", "dorravex://product/cotton-tee", "Back in stock", "Cotton tee"))

        assertNull(shown())
    }

    @Test
    fun aMarketingPayloadIsHandedToMoEngageAndAKlaviyoOneShownAsAPush() {
        // MoEngage's payload goes on to MoEngage (its stand-in shows nothing): the service shows nothing.
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("push_from", "moengage"); putString("gcm_title", "Sale")
        }))
        assertTrue(shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())

        // A Klaviyo ('_k') payload, with the app's Klaviyo key empty (helper off), is the generic push.
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_k", "{\"c\":\"cmp-1\"}"); putString("title", "Sale"); putString("body", "20% off")
            putString("deeplink", "dorravex://sale")
        }))
        assertOpens(shown()!!, "dorravex://sale", "opened_push_notification")
    }
}
