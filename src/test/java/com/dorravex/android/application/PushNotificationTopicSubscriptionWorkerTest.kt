package com.dorravex.android.application

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.orderproducts.OrderProductsRepository
import app.orderproducts.OrdersService
import app.shared.ui.AppHelpers
import backend.TestStore
import backend.startFirebase
import barcode.render.DispatcherProvider
import com.google.common.util.concurrent.Futures
import com.dorravex.model.theme.plp.ProductsFromOrdersConfig
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push topics of the products a customer bought, kept by the worker MainActivity enqueues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTopicSubscriptionWorkerTest {

    @get:Rule val store = TestStore()
    private val prefs get() = store.appPrefs
    private val topicsKey = "subscribedProductsFromOrdersNotificationTopics"

    /** The app starts Firebase (its messaging subscribes the topics). */
    @Before
    fun start() = startFirebase()

    /** The remote config from the backend, with the store's purchases tag and topic switch as given. */
    private fun remoteConfig(register: Boolean, purchasesTag: String?) {
        store.config.cachedInfoConfig = store.fetchRemoteConfig().copy(
            registerPurchasedProductHandlesAsPushTopics = register,
            productsFromOrders = ProductsFromOrdersConfig(purchasesTag = purchasesTag),
        )
    }

    /** The worker as AppComponent's factory builds it, with parameters as WorkManager hands them. */
    private fun worker(): PushNotificationTopicSubscriptionWorker {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), DelegatingWorkerFactory(),
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        val orders = OrderProductsRepository(store.retrofit.create(OrdersService::class.java), DispatcherProvider())
        return PushNotificationTopicSubscriptionWorker(store.context, params, orders, prefs, store.config)
    }

    private fun storedTopics() = AppHelpers.getStringListPref(prefs.sharedPreferences, topicsKey)

    @Test
    fun handlesOfTheCustomersTaggedPurchasesReplaceTheStoredTopics() = runBlocking {
        store.buyOneCottonTee("ann@example.com")
        remoteConfig(register = true, purchasesTag = "basics")
        prefs.prefs.edit().putString("email", "ann@example.com").commit()
        AppHelpers.putStringListPref(prefs.sharedPreferences, topicsKey, listOf("old-tee"))

        assertEquals(Result.success(), worker().doWork())
        assertEquals(listOf("cotton-tee"), storedTopics())
    }

    @Test
    fun storedTopicsAreKeptWhenTheSwitchIsOffTheCustomerUnknownOrTheFetchFails() = runBlocking {
        store.buyOneCottonTee("ann@example.com")
        AppHelpers.putStringListPref(prefs.sharedPreferences, topicsKey, listOf("old-tee"))

        // Switched off, or no email or purchases tag: stored topics are unsubscribed, the list kept.
        remoteConfig(register = false, purchasesTag = "basics")
        prefs.prefs.edit().putString("email", "ann@example.com").commit()
        assertEquals(Result.success(), worker().doWork())
        remoteConfig(register = true, purchasesTag = null)
        assertEquals(Result.success(), worker().doWork())
        remoteConfig(register = true, purchasesTag = "basics")
        prefs.prefs.edit().putString("email", "").commit()
        assertEquals(Result.success(), worker().doWork())
        assertEquals(listOf("old-tee"), storedTopics())

        // The store can't be reached: the work fails (no retry) and the subscriptions stay.
        prefs.prefs.edit().putString("email", "ann@example.com").commit()
        store.backend.stop()
        assertEquals(Result.failure(), worker().doWork())
        assertEquals(listOf("old-tee"), storedTopics())
    }
}
