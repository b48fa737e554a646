package app.gallery

import android.app.Application
import androidx.work.WorkManager
import backend.TestStore
import backend.awaitValue
import backend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Subscription management (product): the signed-in customer's subscriptions listed from the backend
 * stand-in with their products, one moved to another delivery date, then cancelled. No @Config
 * application: the manifest's MainApplication runs, so WorkManager (the reminder) is set up as on a device.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {

    @get:Rule val store = TestStore()

    /** As SwitchingProvider's case 42 builds it, for the customer stored at sign-in. */
    private fun viewModel(): SubscriptionViewModel = with(store) {
        fetchRemoteConfig()
        authPrefs.prefs.edit().putString("customerId", "customer-1").commit()
        SubscriptionViewModel(productsRepository, endpoint, authPrefs, productStateFactory, wishlist, config, context as Application)
    }

    @Test
    fun subscriptionsAreListedChangedAndCancelled() {
        val viewModel = viewModel()
        val listed = awaitValue { viewModel.queryLength.value as? Ready }.data
        assertEquals(listOf(501), listed.map { it.subscription.id })
        assertEquals("102", listed[0].product?.id)
        assertEquals(1, WorkManager.getInstance(store.context).getWorkInfosForUniqueWork("SubscriptionReminderWorker").get().size)

        viewModel.refreshSubscription("501", "2026-08-01", listed)
        val changed = awaitValue { (viewModel.queryLength.value as? Ready)?.data?.takeIf { it !== listed } }
        assertEquals("2026-08-01T00:00:00", changed[0].subscription.nextChargeScheduledAt)
        assertEquals("102", changed[0].product?.id)

        viewModel.cancelSubscription("501", changed)
        waitFor { viewModel.queryLength.value is MultiSelectorMode }
        assertSame(MultiSelectorMode.DEFAULT, viewModel.queryLength.value)
    }
}
