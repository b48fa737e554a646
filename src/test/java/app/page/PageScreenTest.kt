package app.page

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.basket3.WishlistFragment
import app.home.HomeFragment
import app.home.PrimaryHomepageState
import app.product.state.ProductFragment
import backend.TestStore
import backend.drawnIn
import backend.layOut
import backend.nodes
import backend.scrollTo
import backend.seedWithInfo
import backend.tapText
import backend.texts
import backend.windows
import backend.waitFor
import backend.withText
import com.dorravex.android.R
import com.dorravex.android.startedMain
import com.dorravex.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A content page of the store, opened from the launcher start by a page link of the home page or by
 * a tab of type page (the store's "about" page): it draws its modules; and the home page's product
 * lists with their loaded products. The page tab's grid cells and double label are drawn in the window.
 */
@RunWith(RobolectricTestRunner::class)
class PageScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"vennTabBarItems": [{"tabBarType": "home", "title": "Home"},
        {"tabBarType": "page", "title": "About", "payload": "about"}],
        "homepage": [{"moduleType": "VTextBox", "attributes": {"bodyText": "New in this week", "link": {"type": "page", "payload": "about"}}},
        {"moduleType": "VProductGrid", "attributes": {"categoryId": "cat-tops"}},
        {"moduleType": "VCategoryRow", "attributes": {"categoryId": "cat-shoes"}},
        {"moduleType": "VProductRecommendations", "attributes": {"bodyText": "Picked for you"}}]}"""), port = 8080)

    @Test
    fun aPageLinkOnTheHomePageOpensThePageWithItsModules() {
        val main = startedMain()
        // The home page's text box links to the store's "about" page.
        waitFor { "New in this week" in windows().texts() }
        windows().nodes().tapText("New in this week")
        waitFor { "A small local shop." in windows().texts() }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PageFragment)
        assertTrue(windows().texts().toString(), "A small local shop." in windows().texts())
    }

    @Test
    fun aPageTabOpensItsPageWithItsModules() {
        val main = aboutTab("A small local shop.")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PageFragment)
        // The countdown's units, the product grid's category's products as they arrive (the window drawn, as the
        // grid's cells are made as it lays out), and the double label's two labels.
        val texts = { windows().let { listOf(main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()).texts() } }
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); "Leather Boots" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Days", "Hours", "Minutes", "Seconds", "Canvas Trainers", "Leather Boots", "Free delivery", "Easy returns")))
        // Drawn in the window: the grid's cells, then, the page scrolled past the grid, the double label.
        val page = { listOf(main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()).nodes() }
        val drawn = { text: String -> ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); page().withText(text).drawnIn(layOut(main.window.decorView)) }
        waitFor { drawn("Leather Boots") }
        assertTrue(listOf("STRIDE", "Canvas Trainers", "£55.00", "Leather Boots").all(drawn))
        scrollTo(page().withText("Free delivery"))
        waitFor { drawn("Free delivery") }
        assertTrue(drawn("Free delivery") && drawn("Easy returns"))
    }

    @Test
    fun theHomePagesProductGridAndCategoryRowShowTheirCategoriesProducts() {
        homeShows("Canvas Trainers")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); windows().texts().containsAll(listOf("Linen Shirt", "Cotton Tee", "Leather Boots")) }
        assertTrue(windows().texts().toString(), windows().texts().containsAll(listOf("Linen Shirt", "Cotton Tee", "Canvas Trainers", "Leather Boots")))
    }

    @Test
    fun theHomePagesRecommendationsAreTheStoresAndOneTappedOpensItsProduct() {
        val main = homeShows("Picked for you")
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        val state = home.viewModel.state.value as PrimaryHomepageState
        val recommended = state.data.recommendedListState.entries.single { it.key.uuid == state.items.last().uuid }.value
        assertTrue(recommended.isNotEmpty())

        // The tiles follow the body text, one a recommended product.
        val tiles = listOf(home.requireView()).nodes().dropWhile { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() != "Picked for you" }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(recommended.size, tiles.size)
        tiles.first().config[SemanticsActions.OnClick].action!!.invoke()
        val product = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProductFragment }
        waitFor { product() != null }
        assertEquals(recommended.first().id, product()!!.requireArguments().getString("productId"))
    }

    /** MainActivity from the launcher's start once its home page shows [text]. */
    private fun homeShows(text: String): MainActivity {
        val main = startedMain()
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); text in windows().texts() }
        assertTrue(windows().texts().toString(), text in windows().texts())
        return main
    }

    /** MainActivity from the launcher's start with its page tab chosen, once the page shows [text]. */
    private fun aboutTab(text: String): MainActivity {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(1).itemId
        // The main thread's clock goes on, so that the page's frames come as its loads arrive.
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); text in windows().texts() }
        assertTrue(windows().texts().toString(), text in windows().texts())
        return main
    }

    @Test
    fun thePagesTopBarBasketButtonOpensTheBasket() {
        val main = startedMain()
        waitFor { "New in this week" in windows().texts() }
        windows().nodes().tapText("New in this week")
        waitFor { "A small local shop." in windows().texts() }
        // The about page's navigation bar theme shows the basket button (displayBasketIcon): the
        // bar's last clickable node, at its end (the back button at its start).
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as PageFragment
        val bar = 56 * page.resources.displayMetrics.density
        // The window laid out each time, as the bar's buttons come with the page's theme; a product cell's
        // button that takes no room (an out-of-stock cell's notify-me) is not in the bar.
        val buttons = { windows(); listOf(page.requireView()).nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= bar && !it.boundsInRoot.isEmpty } }
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); buttons().size == 2 }
        assertEquals(2, buttons().size)
        buttons().maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        val basket = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WishlistFragment }
        waitFor { basket()?.view != null && "Checkout" in windows().texts() }
        assertTrue(windows().texts().toString(), basket() != null && "Checkout" in windows().texts())
    }

    /** A page link handed to the launcher opens the page once MainActivity is up. */
    @Test
    fun aPageLinkAtTheStartOpensThePage() {
        val main = startedMain(Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://page/about")))
        waitFor { "A small local shop." in windows().texts() }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PageFragment)
        assertTrue(windows().texts().toString(), "A small local shop." in windows().texts())
    }
}
