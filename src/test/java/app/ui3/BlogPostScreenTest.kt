package app.ui3

import backend.TestStore
import backend.waitFor
import com.dorravex.android.R
import com.dorravex.android.startedMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A blog post opened through MainActivity's router (BlogPostFragment, from the launcher start on
 * the backend stand-in): the screen sets its title (the string it names by number) and loads the
 * post's page into its web view.
 */
@RunWith(RobolectricTestRunner::class)
class BlogPostScreenTest {

    @get:Rule
    val store = TestStore(port = 8080)

    @Test
    fun theRouterOpensTheBlogPostAndItsPageLoads() {
        val main = startedMain()
        waitFor { main.supportFragmentManager.findFragmentByTag("home") != null }
        main.router.openBlogPost("post-1")
        val post = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BlogPostFragment }
        val page = { post()?.takeIf { it.view != null }?.binding?.webView?.let { shadowOf(it) }?.let { it.lastLoadedUrl ?: it.lastLoadDataWithBaseURL?.baseUrl } }
        waitFor { page() != null }
        assertTrue(page().toString(), page().orEmpty().isNotEmpty())
    }
}
