package app.cache2

import android.app.Application
import app.shared.ui.AppHelpers
import backend.TestStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product id rows (most bought, most viewed, viewed together) fetched over the storefront GraphQL of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductIdCacheTest {

    @get:Rule val store = TestStore()

    @Test
    fun idRowsComeFromTheStorefrontQueriesAndFollowWhatWasViewed() = runBlocking {
        val prefs = store.appPrefs
        // The remote config loaded from the stand-in, as the app loads it: the GraphQL endpoint is its storeUrl.
        store.fetchRemoteConfig()
        val client = store.graphQlClient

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
