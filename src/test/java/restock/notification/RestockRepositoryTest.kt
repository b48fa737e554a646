package restock.notification

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsRepository
import app.network.result.Failure
import app.network.result.Success
import app.repository.AppPrefs
import backend.StoreBackend
import backend.redirectingClient
import com.dorravex.model.api.RestockNotificationRecord
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Back-in-stock alerts: the product page's "notify me" sent to the backend and kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestockRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val events = mutableListOf<String>()

    /** The analytics SDKs are outside the build: only the events sent are noted. */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, method, args ->
        if (method.name == "sendEvent") events += args[0] as String
        null
    } as AnalyticsRepository

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The app's client on its store_api_base_url setting, sent on to the port the stand-in got. */
    private fun repository(): RestockRepository {
        val http = backend.redirectingClient()
        return RestockRepository(StoreClient.create(context, http).create(RestockService::class.java), prefs, analytics)
    }

    @Test
    fun notifyMeIsSentAndRecordedThenRemoved() = runBlocking {
        prefs.fcmToken = "token-1"
        val repository = repository()

        assertTrue(repository.updateRestockNotification("101", "1012", true).single() is Success)
        assertEquals(listOf(RestockNotificationRecord("101", "1012")), prefs.restockNotifications)

        assertTrue(repository.updateRestockNotification("101", "1012", false).single() is Success)
        assertEquals(emptyList<RestockNotificationRecord>(), prefs.restockNotifications)
        assertEquals(listOf("added_restock_notification", "removed_restock_notification"), events)
    }

    @Test
    fun withoutATokenNothingIsSentOrRecorded() = runBlocking {
        backend.stop()
        // No FCM token: a failure at once, with no request to the (stopped) backend.
        assertTrue(repository().updateRestockNotification("101", "1012", true).single() is Failure)
        assertEquals(emptyList<RestockNotificationRecord>(), prefs.restockNotifications)
        assertEquals(emptyList<String>(), events)
    }
}
