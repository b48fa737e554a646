package app.brands

import android.app.Application
import android.content.Context
import app.config2.InfoConfigFileCache
import app.config2.InfoConfigRepository
import backend.StoreBackend
import backend.redirectingClient
import brands.BrandsService
import brands.FavouriteBrandsRepository
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.StoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The brands screen: the config's brand menu from the backend stand-in, and favourites kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandsViewModelTest {

    private val backend = StoreBackend.fromFile(StoreBackend.seedPath)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("venn", Context.MODE_PRIVATE)
    private val config = InfoConfigRepository(InfoConfigFileCache(context))
        .apply { cachedInfoConfig = InfoConfig(brandMenuHandle = "brands", brandParentTabs = true) }

    @Before
    fun start() {
        backend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The repository as the graph (SwitchingProvider2's favourite brands case) builds it. */
    private fun repository() = FavouriteBrandsRepository(
        StoreClient.create(context, backend.redirectingClient()).create(BrandsService::class.java), prefs,
    )

    @Test
    fun brandsAreGroupedUnderTheirParentAndAToggledFavouriteIsKept() = runBlocking {
        val viewModel = BrandsViewModel(config, repository())
        val loaded = withTimeout(10_000) { viewModel.state.first { !it.isLoading } }
        // With parent tabs, one group per parent (Harbour, Stride) holding its children.
        assertEquals(listOf(listOf("Tops"), listOf("Shoes")), loaded.displayBrandsList.map { group -> group.map { it.name } })

        val tops = loaded.displayBrandsList[0][0]
        viewModel.toggleFavourite(tops)
        val favourite = withTimeout(10_000) { viewModel.state.first { it.displayBrandsList[0][0].isFavourite } }
        assertEquals(listOf("cat-tops"), favourite.favorites.map { it.id })
        // Kept: a repository made afresh on the same preferences reads it back.
        assertEquals(listOf(tops.copy(isFavourite = true)), repository().loadFavouriteBrands())

        // Toggled again from the list, it is no longer a favourite.
        viewModel.toggleFavourite(favourite.displayBrandsList[0][0])
        withTimeout(10_000) { viewModel.state.first { !it.displayBrandsList[0][0].isFavourite } }
        assertEquals(emptyList<Any>(), repository().loadFavouriteBrands())
    }
}
