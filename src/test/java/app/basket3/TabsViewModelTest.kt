/*
 * Checks the basket sheet's tab titles. viewModel() puts a counter setting into the cached remote
 * config and builds TabsViewModel on the TestStore's config, wishlist and basket. The tests then
 * change those lists through the same repositories and wait until the view state's counters catch
 * up. The counters are awaited rather than read at once because the state updates after each
 * change, not during the call.
 */
package app.basket3

import android.app.Application
import backend.TestStore
import backend.awaitValue
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.basket.CounterSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basket sheet's two tabs (TabsViewModel): their titles count the basket's items and the wishlist's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabsViewModelTest {

    @get:Rule val store = TestStore()

    /** The view model as SwitchingProvider's case 7 builds it, on a remote config with the sheet's counter setting. */
    private fun viewModel(counters: CounterSetting): TabsViewModel {
        // The setting goes into the cached config before the view model is built, so the view
        // model reads it from its first state.
        store.config.cachedInfoConfig = InfoConfig(theme = ThemeConfig(basketWishlistTheme = BasketWishlistThemeConfig(tabTitleCounterBehaviour = counters)))
        return TabsViewModel(store.config, store.wishlist, store.cartRepository)
    }

    private fun addTwoCottonTees() = runBlocking {
        // One line of product "102", variation "1021", with quantity 2: the counter then reads
        // "(2)", so it counts units rather than lines.
        store.cartRepository.addToBasket(store.endpoint.fetchItem("102")!!, "1021", 2)
    }

    @Test
    fun theTabTitlesCountTheBasketAndTheWishlistAsTheyChange() {
        val viewModel = viewModel(CounterSetting.Always)
        // With Always, empty lists still show "(0)". Waiting for this first means the later counts
        // are seen as changes from it.
        awaitValue { viewModel.viewState.value.takeIf { it.basketCounter == "(0)" && it.wishlistCounter == "(0)" } }

        addTwoCottonTees()
        // Toggling a product not yet in the wishlist adds it, with no variation, so the wishlist
        // count becomes one.
        store.wishlist.toggleItem("101", null)
        awaitValue { viewModel.viewState.value.takeIf { it.basketCounter == "(2)" && it.wishlistCounter == "(1)" } }

        // selectTab takes a page index. The selected tab is read straight after, without waiting.
        viewModel.selectTab(BasketTab.Wishlist.pageIndex)
        assertEquals(BasketTab.Wishlist, viewModel.viewState.value.selectedTab)
    }

    @Test
    fun anEmptyListHasNoCounterWhenCountersShowOnlyWhenNotEmpty() {
        val viewModel = viewModel(CounterSetting.NotEmpty)
        addTwoCottonTees()

        awaitValue { viewModel.viewState.value.takeIf { it.basketCounter == "(2)" } }
        // With NotEmpty, the empty wishlist gives an empty string rather than "(0)". It is read
        // once the basket's count has arrived.
        assertEquals("", viewModel.viewState.value.wishlistCounter)
    }
}
