package app.occasions

import android.app.Application
import backend.TestStore
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The occasions screen: the config's occasions category, its products in recommended order, flagged by the wishlist as it changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP", occasionsCategoryId = "cat-shoes") }

    /** The view model with the repositories that the graph (SwitchingProvider's case 29) hands it. */
    private fun viewModel() = with(store) {
        RecommendationsViewModel(config, categoryRepository, endpoint, wishlist, cartRepository, productStateFactory)
    }

    @Test
    fun theOccasionsCategoryIsShownWithTheWishlistFlagsFollowingTheWishlist() = runBlocking {
        store.wishlist.toggleItem("104", null)
        val viewModel = viewModel()
        val ready = withTimeout(10_000) { viewModel.recommendationsState.first { it is ReadyRecommendations } } as ReadyRecommendations
        assertEquals(listOf("103", "104"), ready.products.map { it.id })
        assertEquals(listOf(false, true), ready.products.map { it.isInWishlist })

        // The wishlist changes: the flags follow it.
        store.wishlist.toggleItem("104", null)
        store.wishlist.toggleItem("103", null)
        val updated = withTimeout(10_000) {
            viewModel.recommendationsState.first { (it as ReadyRecommendations).products.first().isInWishlist }
        } as ReadyRecommendations
        assertEquals(listOf(true, false), updated.products.map { it.isInWishlist })
    }
}
