package com.dorravex.android.application

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.cache2.AbandonedBasketScheduler
import app.constants.AppConstants
import app.login.LoginFragment
import app.product.state.ProductFragment
import app.settings.ClickSource
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.layOut
import backend.texts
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
import org.robolectric.shadows.ShadowLooper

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

    @Test
    fun theAbandonedBasketReminderOpensTheBasket() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        store.fetchRemoteConfig()
        // The reminder's alarm goes off: the receiver posts it, and its tap starts the launcher.
        AbandonedBasketScheduler(store.context, AppConstants(store.context), store.config, store.appPrefs).createBasketPendingIntent().send()
        ShadowLooper.idleMainLooper()
        val notifications = shadowOf(store.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        val main = startedMain(tapped)
        // A visitor's basket link opens the login screen with the basket button (MainActivity's Basket branch).
        val login = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LoginFragment }
        waitFor { layOut(main.window.decorView); login()?.view?.let { listOf(it).texts() }.orEmpty().isNotEmpty() }

        assertEquals(ClickSource.WithBasket.name, login()!!.requireArguments().getString("LoginMethod"))
    }
}
