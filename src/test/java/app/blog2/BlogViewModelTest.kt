/*
 * Tests the blog category screen's view model against the test store. viewModel() adds two
 * categories to the fetched remote config and builds BlogViewModel over a BlogPostRepository. The
 * test picks each category in turn and reads the resulting state. For a tagged category the posts
 * come as paged data, so shownPosts collects them into a list presenter while running the main
 * looper.
 */
package app.blog2

import android.app.Application
import app.blog3.BlogPostRepository
import app.blog3.BlogPostService
import backend.TestStore
import backend.awaitValue
import backend.listPresenter
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The blog category screen (BlogViewModel): the filter sheet's categories from the remote config, and the posts of the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlogViewModelTest {

    @get:Rule val store = TestStore()
    private val all = BlogCategoryTags(title = "All", type = "All")
    private val winter = BlogCategoryTags(title = "Winter", tag = "winter", categoryId = "journal")

    /** The view model as SwitchingProvider's case 8 builds it, on the backend's remote config with two blog categories. */
    private fun viewModel(): BlogViewModel {
        // The categories must be in the cached config before construction, since the view model's
        // offered tags come from it.
        store.config.cachedInfoConfig = store.fetchRemoteConfig().copy(blogCategoryTags = listOf(all, winter))
        return BlogViewModel(BlogPostRepository(store.retrofit.create(BlogPostService::class.java)), store.config)
    }

    /** The picked category's pages as the screen's list shows them. */
    private fun shownPosts(blog: BlogViewModel): List<String?> = runBlocking {
        // Waits for a state that has finished loading, then takes the first page data from its
        // category flow.
        val data = awaitValue { blog.blogViewState.value.takeIf { !it.isLoading }?.blogCategory }.first()
        val presenter = listPresenter<BlogPost>()
        val shown = launch { presenter.collectFrom(data) }
        // Runs the main looper every 20 ms until the presenter holds items, for at most 10 s. On
        // timeout the snapshot is simply empty.
        withTimeoutOrNull(10_000) { while (presenter.size == 0) { ShadowLooper.idleMainLooper(); delay(20) } }
        shown.cancel()
        presenter.snapshot().items.map { it.title }
    }

    @Test
    fun theConfiguredCategoriesAreOfferedAndThePickedOneListsItsPosts() {
        val blog = viewModel()
        assertEquals(listOf(all, winter), awaitValue { blog.blogViewState.value.blogPostTags.takeIf { it.isNotEmpty() } })

        blog.updateSelectedCategory(all)
        val latest = awaitValue { blog.blogViewState.value.takeIf { !it.isLoading } }
        // "All" lists both of the backend's posts, while the winter tag below matches only one of
        // them.
        assertEquals(listOf("The summer edit", "Caring for boots"), latest.blogPosts.map { it.title })
        assertEquals("All", latest.blogTitle)

        blog.updateSelectedCategory(winter)
        // The selection and title change as soon as updateSelectedCategory returns, so they are
        // read without waiting.
        assertEquals(winter, blog.blogViewState.value.selectedBlogCategory)
        assertEquals("Winter", blog.blogViewState.value.blogTitle)
        assertEquals(listOf("Caring for boots"), shownPosts(blog))
    }
}
