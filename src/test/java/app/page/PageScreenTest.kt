package app.page

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.basket3.WishlistFragment
import backend.TestStore
import backend.nodes
import backend.seedWithInfo
import backend.tapText
import backend.texts
import backend.windows
import backend.waitFor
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
 * lists with their loaded products.
 */
@RunWith(RobolectricTestRunner::class)
class PageScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"vennTabBarItems": [{"tabBarType": "home", "title": "Home"},
        {"tabBarType": "page", "title": "About", "payload": "about"}],
        "homepage": [{"moduleType": "VTextBox", "attributes": {"bodyText": "New in this week", "link": {"type": "page", "payload": "about"}}},
        {"moduleType": "VProductGrid", "attributes": {"categoryId": "cat-tops"}},
        {"moduleType": "VCategoryRow", "attributes": {"categoryId": "cat-shoes"}}]}"""), port = 8080)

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
    fun aPageTabOpensItsPage() {
        val main = aboutTab("A small local shop.")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PageFragment)
    }

    @Test
    fun theCountdownShowsTheTimeLeftInItsUnits() {
        aboutTab("Days")
        assertTrue(windows().texts().toString(), windows().texts().containsAll(listOf("Days", "Hours", "Minutes", "Seconds")))
    }

    @Test
    fun theDoubleLabelShowsBothLabels() {
        aboutTab("Free delivery")
        assertTrue(windows().texts().toString(), "Easy returns" in windows().texts())
    }

    // The product lists on the home page: a config page draws no state that arrives after its modules.
    @Test
    fun theProductGridShowsItsCategorysProducts() {
        homeShows("Linen Shirt")
        assertTrue(windows().texts().toString(), "Cotton Tee" in windows().texts())
    }

    @Test
    fun theCategoryRowShowsItsCategorysProducts() {
        homeShows("Canvas Trainers")
        assertTrue(windows().texts().toString(), "Leather Boots" in windows().texts())
    }

    /** MainActivity from the launcher's start once its home page shows [text]. */
    private fun homeShows(text: String) {
        startedMain()
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); text in windows().texts() }
        assertTrue(windows().texts().toString(), text in windows().texts())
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
        val buttons = listOf(page.requireView()).nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= bar }
        assertEquals(2, buttons.size)
        buttons.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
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
