package app.page

import android.content.Intent
import android.net.Uri
import backend.TestStore
import backend.nodes
import backend.tapText
import backend.texts
import backend.windows
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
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

    /** A page link handed to the launcher opens the page once MainActivity is up. */
    @Test
    fun aPageLinkAtTheStartOpensThePage() {
        val main = startedMain(Intent(Intent.ACTION_VIEW, Uri.parse("dorravex://page/about")))
        waitFor { "A small local shop." in windows().texts() }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PageFragment)
        assertTrue(windows().texts().toString(), "A small local shop." in windows().texts())
    }
}
