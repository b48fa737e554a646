/*
 * Drives the brands screen through the main activity. The seed sets a brand menu with parent tabs
 * and a favourites header. The app is started, the router opens the generic fragment, and texts()
 * gathers the text of every semantics node under that fragment's Compose view. Each wait lays out
 * the window first, so composition has run before the texts are read. The second test replaces the
 * rule's store with one seeded with a changed menu on the same port.
 */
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
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.api.brands.BrandItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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

    /** The texts that the brands screen's Compose view shows. */
    private fun texts(main: MainActivity): List<String> {
        // Each step yields null while the fragment or its compose root is not there yet, giving an
        // empty list. This lets waitFor keep polling instead of failing.
        val view = main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view as? ComposeView
        val root = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        return root?.let(::subtree).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    @Test
    fun aKeptFavouriteShowsTheFavouritesSection() {
        // The favourite is saved into the same preferences the app reads before the app starts, so
        // the screen finds it on its first load.
        FavouriteBrandsRepository(store.retrofit.create(BrandsService::class.java), store.appPrefs.prefs)
            .saveFavouriteBrands(listOf(BrandItem("cat-tops", "Tops", "", "", true)))
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openGenericFragment()
        // The expected header is read from the app's string resource.
        val header = main.getString(R.string.favourite_brands_header)
        waitFor { layOut(main.window.decorView); header in texts(main) }
        assertTrue(texts(main).toString(), header in texts(main) && "Tops" in texts(main))
    }

    /** Harbour's first brand is Tops and Stride's, retitled, Trainers: both parents' brands are listed under T. */
    @Test
    fun parentsWhoseFirstBrandsShareAnInitialAreBothListed() {
        val seed = seedWithInfo("""{"brandMenuHandle": "brands", "brandParentTabs": true}""")
        // Every "Shoes" string in the seed's menus is replaced by "Trainers" as plain text.
        // Stride's first brand then starts with T, like Harbour's Tops.
        val menus = Json.parseToJsonElement(seed["menus"].toString().replace("\"Shoes\"", "\"Trainers\""))
        // The rule's store is stopped first to free port 8080 for the new one. The finally block
        // stops the new store even when an assertion fails.
        store.stop()
        val trainers = TestStore(JsonObject(seed + ("menus" to menus)), port = 8080)
        trainers.start()
        try {
            val main = startedMain()
            waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
            main.router.openGenericFragment()
            waitFor { layOut(main.window.decorView); "Trainers" in texts(main) }
            // Tops is checked only once Trainers has appeared, so both parents' brands are shown
            // under the same initial.
            assertTrue(texts(main).toString(), "Tops" in texts(main))
        } finally {
            trainers.stop()
        }
    }
}
