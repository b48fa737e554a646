package app.core5

import android.app.Application
import android.content.Context
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.network.StoreApi
import app.repository.AppPrefs
import backend.StoreBackend
import backend.redirectingClient
import kotlinx.coroutines.runBlocking
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The loyalty summary and wallet pass, loaded from the backend stand-in through LoyaltyRepository. */
// A plain Application: the manifest's MainApplication is not yet in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyRepositoryTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun storeApi(): StoreApi {
        val http = backend.redirectingClient()
        return StoreClient.create(context, http).create(StoreApi::class.java)
    }

    private fun repository() = LoyaltyRepository(storeApi(), prefs, InfoConfigRepository(InfoConfigFileCache(context)))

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
    fun walletPassIsFetchedOnceUntilTheCacheIsCleared() = runBlocking {
        val loyalty = repository()
        val wallet = loyalty.repository.loadWallet()
        assertNotNull(wallet!!.walletUrl)

        // Kept in memory: with the backend gone the pass is still served; cleared, it is not.
        backend.stop()
        assertEquals(wallet, loyalty.repository.loadWallet())
        loyalty.cache().clear()
        assertNull(runCatching { loyalty.repository.loadWallet() }.getOrNull())
    }
}
