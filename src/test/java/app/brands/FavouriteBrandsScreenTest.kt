package app.brands

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.TestStore
import backend.layOut
import backend.seedWithInfo
import backend.subtree
import backend.waitFor
import brands.BrandsService
import brands.FavouriteBrandsRepository
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.model.api.brands.BrandItem
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The brands screen opened through the router: a kept favourite brand shows the favourites section under its header, above the brands by letter.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteBrandsScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"brandMenuHandle": "brands", "brandParentTabs": true,
        "theme": {"brandsTheme": {"favouriteBrands": {"header": {"text": "Your favourites"}}}}}"""), port = 8080)

    @Test
    fun aKeptFavouriteShowsTheFavouritesSection() {
        FavouriteBrandsRepository(store.retrofit.create(BrandsService::class.java), store.appPrefs.prefs)
            .saveFavouriteBrands(listOf(BrandItem("cat-tops", "Tops", "", "", true)))
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openGenericFragment()
        val texts = {
            val view = main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView
            val root = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        val header = main.getString(R.string.favourite_brands_header)
        waitFor { layOut(main.window.decorView); header in texts() }
        assertTrue(texts().toString(), header in texts() && "Tops" in texts())
    }
}
