package app.home

import android.app.Application
import backend.TestStore
import backend.storeSeed
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.ImagePreferenceContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen's start (HomeViewModel.loadHomePages(secondaryOnly), HomepageLoader) on a remote
 * config with several homepages: the layout it picks, the visible modules of each page, the loads
 * that land in that layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageLoaderTest {

    // The seed's remote config with two homepages (the second one the secondary page) in place of
    // its single homepage; the spacer of page 0 shows only to a signed-in customer.
    @get:Rule val store = TestStore(seedWith(
        """{"homepages": [
              [{"moduleType": "VTextBox", "attributes": {"text": "New in"}},
               {"moduleType": "VCategoriesCarousel", "attributes": {"categoryIds": ["cat-tops"]}},
               {"moduleType": "VSpacer", "height": 16, "visibilityCondition": "logInRequired"}],
              [{"moduleType": "VCategoriesCarousel", "attributes": {"categoryIds": ["cat-shoes"]}}]
            ],
            "secondaryHomepageIndex": 1}"""
    ))

    private fun seedWith(infoFields: String): JsonObject {
        val seed = storeSeed()
        val info = seed["info"] as JsonObject
        return JsonObject(seed + ("info" to JsonObject(info + Json.parseToJsonElement(infoFields) as JsonObject)))
    }

    /** The view model with the repositories that the graph (SwitchingProvider's case 21) hands it, on the fetched remote config. */
    private fun viewModel(): HomeViewModel = with(store) {
        fetchRemoteConfig()
        HomeViewModel(appPrefs, config, cartRepository, productStateFactory, wishlist, moduleLoader(), priceResolver, priceFormatter, ImagePreferenceContext())
    }

    @Test
    fun severalHomepagesOpenOnPageZeroAndTheEarlyAccessEntryOnTheSecondaryPage() = runBlocking {
        val home = viewModel()
        home.loadHomePages(false)
        val multi = home.state.value as MultiHomepageState
        assertEquals(0, multi.index)
        // Every page's visible modules; the sign-in spacer is left out for a guest.
        assertEquals(
            listOf(listOf(ModuleType.VTextBox, ModuleType.VCategoriesCarousel), listOf(ModuleType.VCategoriesCarousel)),
            multi.items.map { page -> page.map { it.moduleType } },
        )
        // Both pages' carousels are loaded, into the multi-page state.
        val carousels = multi.items.flatten().filter { it.moduleType == ModuleType.VCategoriesCarousel }.map { it.uuid }
        withTimeout(10_000) {
            home.state.first { (it as MultiHomepageState).data.categoryList.keys.containsAll(carousels) }
        }

        val earlyAccess = viewModel()
        earlyAccess.loadHomePages(true)
        val secondary = earlyAccess.state.value as SecondaryHomepageState
        assertEquals(listOf(ModuleType.VCategoriesCarousel), secondary.items.map { it.moduleType })
        withTimeout(10_000) {
            earlyAccess.state.first { (it as SecondaryHomepageState).data.categoryList.containsKey(secondary.items.single().uuid) }
        }
        Unit
    }
}
