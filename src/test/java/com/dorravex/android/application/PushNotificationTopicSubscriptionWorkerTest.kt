package com.dorravex.android.application

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.network.StoreApi
import app.orderproducts.OrderProductsRepository
import app.orderproducts.OrdersService
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import backend.StoreBackend
import backend.redirectingClient
import backend.startFirebase
import barcode.render.DispatcherProvider
import com.google.common.util.concurrent.Futures
import com.dorravex.model.theme.plp.ProductsFromOrdersConfig
import dagger.Lazy
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.StoreClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The push topics of the products a customer bought, kept by the worker MainActivity enqueues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTopicSubscriptionWorkerTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val vennConfig = InfoConfigRepository(InfoConfigFileCache(context))
    private val topicsKey = "subscribedProductsFromOrdersNotificationTopics"

    @Before
    fun start() {
        backend.start(0)
        startFirebase()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun storeApi(): StoreApi = StoreClient.create(context, backend.redirectingClient()).create(StoreApi::class.java)

    /** The remote config from the backend, with the store's purchases tag and topic switch as given. */
    private fun remoteConfig(register: Boolean, purchasesTag: String?) {
        val scheduler = PushNotificationScheduler(context, AppConstants(context), vennConfig, prefs)
        val fetched = InfoConfigRepository2(ServiceHolder(storeApi()), vennConfig, InfoConfigFileCache(context), Lazy { scheduler }, scheduler)
            .fetchConfig().blockingFirst()
        vennConfig.cachedInfoConfig = fetched.copy(
            registerPurchasedProductHandlesAsPushTopics = register,
            productsFromOrders = ProductsFromOrdersConfig(purchasesTag = purchasesTag),
        )
    }

    /** A paid order of the Cotton Tee (tagged "basics") for [email]. */
    private fun order(email: String) {
        val http = backend.redirectingClient()
        fun post(path: String, body: String) = http.newCall(Request.Builder().url(backend.baseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val cart = post("shopify/cart", """{"customer": {"email": "$email"},
            "basket": [{"quantity": 1, "variationId": "1021", "price": 15.0, "title": "Cotton Tee", "productId": "102"}]}""")
        post("checkouts/${Regex("\"id\":\"(\\d+)\"").find(cart)!!.groupValues[1]}/complete", "")
    }

    /** The worker as AppComponent's factory builds it, with parameters as WorkManager hands them. */
    private fun worker(): PushNotificationTopicSubscriptionWorker {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), DelegatingWorkerFactory(),
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        val orders = OrderProductsRepository(
            StoreClient.create(context, backend.redirectingClient()).create(OrdersService::class.java), DispatcherProvider(),
        )
        return PushNotificationTopicSubscriptionWorker(context, params, orders, prefs, vennConfig)
    }

    private fun storedTopics() = AppHelpers.getStringListPref(prefs.sharedPreferences, topicsKey)

    @Test
    fun handlesOfTheCustomersTaggedPurchasesReplaceTheStoredTopics() = runBlocking {
        order("ann@example.com")
        remoteConfig(register = true, purchasesTag = "basics")
        prefs.prefs.edit().putString("email", "ann@example.com").commit()
        AppHelpers.putStringListPref(prefs.sharedPreferences, topicsKey, listOf("old-tee"))

        assertEquals(Result.success(), worker().doWork())
        assertEquals(listOf("cotton-tee"), storedTopics())
    }

    @Test
    fun storedTopicsAreKeptWhenTheSwitchIsOffTheCustomerUnknownOrTheFetchFails() = runBlocking {
        order("ann@example.com")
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
        backend.stop()
        assertEquals(Result.failure(), worker().doWork())
        assertEquals(listOf("old-tee"), storedTopics())
    }
}
