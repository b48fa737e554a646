/*
 * Checks the reminder worker on its own, on a plain Application. The worker is made through a
 * factory keyed by its class name, with the component's assisted factory behind it, and is then
 * run once. Its posted notification is inspected for channel and tap target without starting any
 * screen.
 */
package com.dorravex.android.ui.product

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.config2.AppComponent
import com.dorravex.android.application.ApplicationComponentSupplier
import com.dorravex.android.ui.SplashActivity
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workfactory.AnalyticsDataSerializer

/** The reminder SubscriptionViewModel schedules before a subscription's next charge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionReminderWorkerTest {

    /** Nothing here reaches the store: the reminder is local. */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    /** The worker as WorkManager gets it: through the app's worker factory and the component's assisted factory. */
    private fun worker(): SubscriptionReminderWorker {
        // The cast fails the test if the supplier's component is not an AppComponent.
        val component = ApplicationComponentSupplier(context).get() as AppComponent
        val name = SubscriptionReminderWorker::class.java.name
        // This is a one-entry map from the worker's class name to its assisted factory, and
        // createWorker looks the worker up by that same name.
        val factory = AnalyticsDataSerializer(mapOf(name to component.hiltWorkerFactory_SubscriptionReminderWorker_AssistedFactory))
        val direct = Executor { it.run() }
        // Run attempt and generation are 0, every executor runs tasks inline, and the progress and
        // foreground updaters answer at once.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        // The cast fails the test if the factory returns null or another type.
        return factory.createWorker(context, name, params) as SubscriptionReminderWorker
    }

    @Test
    fun theReminderOpensTheSplashScreenOnSubscriptionManagement() = runBlocking {
        // The whole test runs in runBlocking because doWork suspends.
        assertEquals(Result.success(), worker().doWork())

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // 1338 is the id the worker posts under; a missing notification comes back null and is
        // caught by the next line.
        val notification = notifications.getNotification(1338)
        assertNotNull(notification)
        // A notification posted on any other channel fails here.
        assertEquals("CHANNEL_SUBS", notification.channelId)
        // This is the intent wrapped in the PendingIntent, which a tap would send.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        // The deeplink extra is the link SplashActivity follows to subscription management.
        assertEquals("subscriptionManagement", intent.getStringExtra("deeplink"))
    }
}
