package app.page

import android.app.Application
import backend.TestStore
import backend.waitFor
import com.dorravex.model.config.ModuleType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A content page of the store (the backend stand-in's pages), loaded by its id into the page view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewModelTest {

    @get:Rule val store = TestStore()

    /** The view model as the graph's id 8 (SwitchingProvider2) builds it, on the fetched remote config; its loader's PageRepository asks lazily for a page view model of its own. */
    private fun viewModel(): PageViewModel = with(store) {
        fetchRemoteConfig()
        PageViewModel(productStateFactory, wishlist, cartRepository, moduleLoader(), config, appPrefs, priceResolver, priceFormatter)
    }

    @Test
    fun aStorePageLoadsWithItsModules() {
        val viewModel = viewModel()

        viewModel.loadPage("about")

        // The fetch runs on the IO dispatcher: wait at most 10 s for the page to stop loading.
        waitFor { !viewModel.pageContentView.value.isLoading }

        val page = viewModel.pageContentView.value
        assertEquals(false, page.isLoading)
        assertEquals(listOf(ModuleType.VTextBox, ModuleType.VCountdown, ModuleType.VProductGrid, ModuleType.VDoubleLabel), page.moduleList.map { it.moduleType })
    }
}
