package com.dorravex.android.application

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.product.state.ProductFragment
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.layOut
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message's notification opens the screen its payload names (integrations): a restock
 * message reaches the manifest's MessagingService, which posts the notification; tapping it starts
 * SplashActivity, whose link handling opens MainActivity on the product page the payload's
 * deeplink ("<id>/product") names. The stand-in on the app's port, as the program's start needs.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationOpensScreenTest {

    @get:Rule val store = TestStore(port = 8080)

    @Test
    fun aRestockNotificationOpensTheProduct() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("pushType", "RESTOCK_NOTIFICATION"); putString("deeplink", "102/product")
            putString("gcm.notification.title", "Back in stock"); putString("gcm.n.e", "1")
        }))
        val notifications = shadowOf(store.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        val main = startedMain(tapped)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor { layOut(main.window.decorView); shown() is ProductFragment }

        assertTrue(shown().toString(), shown() is ProductFragment)
        assertEquals("102", shown()!!.requireArguments().getString("productId"))
    }
}
