package app.page

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.basket3.WishlistFragment
import backend.TestStore
import backend.nodes
import backend.tapText
import backend.texts
import backend.windows
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A content page of the store opened by a page link of the home page from the launcher start: it draws its modules. */
@RunWith(RobolectricTestRunner::class)
class PageScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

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
