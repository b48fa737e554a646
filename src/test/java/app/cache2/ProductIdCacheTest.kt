package app.cache2

import android.app.Application
import android.content.Context
import app.bridge.ServiceHolder
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import app.config2.InfoConfigRepository2
import app.config2.PushNotificationScheduler
import app.constants.AppConstants
import app.graphql.GraphQlClient
import app.network.StoreApi
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import backend.StoreBackend
import backend.redirectingClient
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import network.StoreClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product id rows (most bought, most viewed, viewed together) fetched over the storefront GraphQL of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductIdCacheTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The app's clients on their settings (store_api_base_url, the config's storeUrl), sent on to the port the stand-in got. */
    private val http: OkHttpClient by lazy {
        backend.redirectingClient()
    }

    /** The remote config loaded from the stand-in, as the app loads it: the GraphQL endpoint is its storeUrl. */
    private fun loadedConfig(prefs: AppPrefs): InfoConfigRepository {
        val cache = InfoConfigFileCache(context)
        val repository = InfoConfigRepository(cache)
        val scheduler = PushNotificationScheduler(context, AppConstants(context), repository, prefs)
        val api = StoreClient.create(context, http).create(StoreApi::class.java)
        InfoConfigRepository2(ServiceHolder(api), repository, cache, Lazy { scheduler }, scheduler).fetchConfig().blockingFirst()
        return repository
    }

    @Test
    fun idRowsComeFromTheStorefrontQueriesAndFollowWhatWasViewed() = runBlocking {
        val prefs = AppPrefs(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val client = GraphQlClient(context, loadedConfig(prefs), http)

        // Nothing sold yet: the toplist keeps the catalogue's order; tags narrow it.
        val mostBought = SessionResultCache(client)
        assertEquals(listOf("101", "102", "103"), mostBought.loadIdsById(3))
        assertEquals(listOf("101", "103"), mostBought.loadIdsByKey(listOf("summer"), 10))

        // Nothing viewed: the most-viewed toplist. After viewing 101: the products viewed with it.
        val recommendations = ProductIdCache(client, prefs)
        assertEquals(listOf("101", "102", "103", "104"), recommendations.getItemIds(10))
        AppHelpers.putStringListPref(prefs.prefs, "recentlyViewed", listOf("101"))
        assertEquals(listOf("103", "102", "104"), recommendations.getItemIds(10))
    }
}
