/*
 * Drives the subscription reminder from worker to screen in one pass. The worker is built through
 * the running app's own WorkManager factory and run directly, and the tap intent of the
 * notification it posts is read from the shadow notification manager. That intent then starts the
 * main activity. The test waits until subscription management is shown and checks that every card
 * text is drawn.
 */
package com.dorravex.android.ui.product

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.gallery.SubscriptionManagementFragment
import app.repository.AndroidKeyStoreStandIn
import backend.TestStore
import backend.animationsOff
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.texts
import backend.waitFor
import backend.windows
import backend.withText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.application.MainApplication
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The subscription reminder's notification, tapped, opens subscription management: the worker, as
 * the manifest's MainApplication has WorkManager make it, posts the notification; its intent starts
 * SplashActivity, whose notification link ("subscriptionManagement") opens MainActivity on the
 * screen, which shows the stored customer's subscription on its card in the window's picture (the
 * seed's theme). The stand-in on the app's port, as the program's start needs.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionReminderOpensScreenTest {

    /**
     * As a JUnit rule, the store is set up before the test body and torn down after it.
     */
    @get:Rule val store = TestStore(port = 8080)

    @Test
    fun theTappedReminderOpensSubscriptionManagement() {
        AndroidKeyStoreStandIn.install()
        animationsOff()
        // commit() writes synchronously, so the customer id is stored before the worker runs and
        // before the screen loads that customer's subscription.
        store.authPrefs.prefs.edit().putString("customerId", "customer-1").commit()
        val app = store.context as MainApplication
        // This is the factory of the app's WorkManager configuration, so the worker gets the same
        // constructor arguments WorkManager would give it.
        val factory = app.workManagerConfiguration.workerFactory
        // Any task sent to this executor runs at once on the test thread rather than on a pool.
        val direct = Executor { it.run() }
        // The arguments, in order, are a random id, empty input, no tags, default extras, run
        // attempt and generation 0, then the direct executors and the factory. The last two are
        // progress and foreground updaters that answer at once with a done future.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        // createWorker gives null for a class name the factory does not know, and the !! turns
        // that into an immediate failure.
        val worker = factory.createWorker(app, SubscriptionReminderWorker::class.java.name, params)!!
        // doWork suspends, so runBlocking runs it to its end; anything but success fails here
        // before the notification is looked up.
        assertEquals(Result.success(), runBlocking { (worker as SubscriptionReminderWorker).doWork() })
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // 1338 is the id the worker posts under, and savedIntent is the intent inside the
        // notification's PendingIntent, the one a tap would send.
        val tapped = shadowOf(notifications.getNotification(1338).contentIntent).savedIntent

        val main = startedMain(tapped)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        // Each pass lays out the window again so that navigation can settle, and the wait ends
        // once the management fragment is in the container.
        waitFor { layOut(main.window.decorView); shown() is SubscriptionManagementFragment }

        // The message is the shown fragment's toString, so a failure names the screen that came up
        // instead.
        assertTrue(shown().toString(), shown() is SubscriptionManagementFragment)
        val card = listOf("ACTIVE", "Cotton Tee", "£15.00", "Quantity", "1", "30 days", "2027-07-01", "Cancel Plan")
        // The card fills in after its data loads, so the texts are awaited across all windows
        // before the drawing is checked.
        waitFor { layOut(main.window.decorView); windows().texts().containsAll(card) }
        val picture = layOut(main.window.decorView)
        // Being in the view tree is not enough: each text's node must be drawn in the picture the
        // last layout returned. A failure lists every text that was on screen.
        card.forEach { assertTrue("$it in ${windows().texts()}", windows().nodes().withText(it).drawnIn(picture)) }
    }
}
