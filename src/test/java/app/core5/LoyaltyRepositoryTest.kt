package app.core5

import android.app.Application
import backend.TestStore
import cache.CachedDataClearer
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loyalty summary and wallet pass, loaded from the backend stand-in through LoyaltyRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyRepositoryTest {

    @get:Rule val store = TestStore()

    /** A repository of its own at each call: a later one reads what an earlier one kept. */
    private fun repository() = LoyaltyRepository(store.storeApi, store.appPrefs, store.config)

    @Test
    fun loadedSummaryIsKeptForTheScreensToRead() = runBlocking {
        val loyalty = repository()
        assertNull(loyalty.getLoyaltySummary())

        val loaded = loyalty.repository.loadSummary()
        assertNotNull(loaded!!.tierSummary)
        // A later repository (another screen's) reads the same summary without a call.
        assertEquals(loaded, repository().getLoyaltySummary())
    }

    @Test
    fun signingOutForgetsTheSummarySoTheNextCustomerDoesNotSeeIt() = runBlocking {
        assertNotNull(repository().repository.loadSummary())

        // Logout clears the customer's data through CachedDataClearer, as AccountViewModel's logout does.
        CachedDataClearer(store.configFileCache, store.appPrefs, store.authPrefs, null, Lazy { null }).clear()

        assertNull(repository().getLoyaltySummary())
    }

    @Test
    fun walletPassIsFetchedOnceUntilTheCacheIsCleared() = runBlocking {
        val loyalty = repository()
        val wallet = loyalty.repository.loadWallet()
        assertNotNull(wallet!!.walletUrl)

        // Kept in memory: with the backend gone the pass is still served; cleared, it is not.
        store.stop()
        assertEquals(wallet, loyalty.repository.loadWallet())
        loyalty.cache().clear()
        assertNull(runCatching { loyalty.repository.loadWallet() }.getOrNull())
    }
}
