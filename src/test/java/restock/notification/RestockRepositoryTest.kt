/*
 * Builds RestockRepository on the test store's Retrofit, preferences and analytics. It checks that
 * adding and removing an alert reach the backend, update the device's list of records and log one
 * event each. A third case shows that without an FCM token nothing is sent, stored or logged.
 */
package restock.notification

import android.app.Application
import app.network.result.Failure
import app.network.result.Success
import backend.TestStore
import com.dorravex.model.api.RestockNotificationRecord
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Back-in-stock alerts: the product page's "notify me" sent to the backend and kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestockRepositoryTest {

    @get:Rule val store = TestStore()
    /**
     * These are getters, so each use reads the store's current objects.
     */
    private val prefs get() = store.appPrefs
    private val events get() = store.sentAnalyticsEvents

    private fun repository() = RestockRepository(store.retrofit.create(RestockService::class.java), prefs, store.analytics)

    @Test
    fun notifyMeIsSentAndRecordedThenRemoved() = runBlocking {
        // The token is set before any request; the last test shows what happens without one.
        prefs.fcmToken = "token-1"
        val repository = repository()

        assertTrue(repository.updateRestockNotification("101", "1012", true).single() is Success)
        // The record keeps both ids exactly as they were passed.
        assertEquals(listOf(RestockNotificationRecord("101", "1012")), prefs.restockNotifications)

        assertTrue(repository.updateRestockNotification("101", "1012", false).single() is Success)
        assertEquals(emptyList<RestockNotificationRecord>(), prefs.restockNotifications)
        // There is one event per change, in the order the calls were made.
        assertEquals(listOf("added_restock_notification", "removed_restock_notification"), events)
    }

    @Test
    fun deletingOneProductsAlertsKeepsAnotherProductsRecord() = runBlocking {
        prefs.fcmToken = "token-1"
        // There are two records for different products, so the delete must pick out one of them.
        prefs.restockNotifications = listOf(RestockNotificationRecord("101", "1012"), RestockNotificationRecord("102", "1021"))

        assertTrue(repository().deleteRestockNotification("101").single() is Success)
        // Only product 101's record goes, and the other stays in place.
        assertEquals(listOf(RestockNotificationRecord("102", "1021")), prefs.restockNotifications)
    }

    @Test
    fun withoutATokenNothingIsSentOrRecorded() = runBlocking {
        store.stop()
        // No FCM token: a failure at once, with no request to the (stopped) backend.
        assertTrue(repository().updateRestockNotification("101", "1012", true).single() is Failure)
        // The failure leaves the stored list empty and logs no event.
        assertEquals(emptyList<RestockNotificationRecord>(), prefs.restockNotifications)
        assertEquals(emptyList<String>(), events)
    }
}
