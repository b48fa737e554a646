package app.ui3

import backend.TestStore
import backend.hidesTheScreensBelow
import backend.layOut
import backend.nodes
import backend.seedWithInfo
import backend.tapText
import backend.texts
import backend.waitFor
import backend.windows
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A blog post opened from the Journal tab's read-more button (the blog theme's, through MainActivity's
 * router: BlogPostFragment, added over the Journal, from the launcher start on the backend stand-in):
 * the screen hides the Journal, sets its title (the string it names by number) and loads the post's
 * page into its web view.
 */
@RunWith(RobolectricTestRunner::class)
class BlogPostScreenTest {

    @get:Rule
    val store = TestStore(seedWithInfo("""{"theme": {"blogTheme": {"hypatia": {"blogList": {"readMoreButton": {"text": "Read more", "textStyle": {"textColor": "#000000"}}}}}}}"""), port = 8080)

    @Test
    fun readMoreOpensTheBlogPostOverTheJournalAndItsPageLoads() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.binding.navView.selectedItemId = main.binding.navView.menu.getItem(2).itemId
        waitFor { layOut(main.window.decorView); "Read more" in windows().texts() }
        windows().nodes().tapText("Read more")
        val post = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BlogPostFragment }
        val page = { post()?.takeIf { it.view != null }?.binding?.webView?.let { shadowOf(it) }?.let { it.lastLoadedUrl ?: it.lastLoadDataWithBaseURL?.baseUrl } }
        waitFor { page() != null }
        assertTrue(page().toString(), page().orEmpty().isNotEmpty())
        assertTrue(hidesTheScreensBelow(post()!!.requireView()))
    }
}
