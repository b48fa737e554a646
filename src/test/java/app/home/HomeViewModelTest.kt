package app.home

import android.app.Application
import app.loader.state.ModuleDataLoader
import backend.TestStore
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen: the remote config's homepage modules, filled with their data from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    @get:Rule val store = TestStore()
    private lateinit var homeLoader: ModuleDataLoader

    /** The view model with the repositories that the graph (SwitchingProvider's case 21) hands it, on the fetched remote config. */
    private fun viewModel(): HomeViewModel = with(store) {
        fetchRemoteConfig()
        homeLoader = moduleLoader()
        HomeViewModel(appPrefs, config, cartRepository, productStateFactory, wishlist, homeLoader, priceResolver, priceFormatter, ImagePreferenceContext())
    }

    @Test
    fun theHomepagesCategoryCarouselIsFilledWithItsCategories() = runBlocking {
        val viewModel = viewModel()
        // As HomepageLoader starts the single homepage: the visible modules
        // into a primary state, then their loads.
        val modules = homeLoader.filterVisibleModules(store.config.getInfoConfig().homepage, null, null)
        val data = PageData(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), null, null)
        viewModel.state.value = PrimaryHomepageState(modules, null, null, null, data, null, UserInputData())
        viewModel.loadHomePages(modules, SectionType.PRIMARY)

        val carousel = modules.single { it.moduleType == ModuleType.VCategoriesCarousel }
        val state = withTimeout(10_000) {
            viewModel.state.first { (it as PrimaryHomepageState).data.categoryList.containsKey(carousel.uuid) }
        } as PrimaryHomepageState
        assertEquals(listOf("Tops", "Shoes"), state.data.categoryList.getValue(carousel.uuid).map { it.name })
    }
}
