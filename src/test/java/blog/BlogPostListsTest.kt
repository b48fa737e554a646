package blog

import android.app.Application
import androidx.paging.PagingSource
import app.blog.categories.BlogCategoriesViewModel
import app.blog3.BlogPostRepository
import app.blog3.BlogPostService
import backend.TestStore
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The blog's post lists from the backend stand-in: the blog screen's latest posts and a category's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlogPostListsTest {

    @get:Rule val store = TestStore()

    /**
     * A new repository on each call, so tests share no cached posts.
     */
    private fun repository() = BlogPostRepository(store.retrofit.create(BlogPostService::class.java))

    private fun firstPage(source: BlogPostsPagingSource) = runBlocking {
        // A first load asks for no key, up to 10 posts and no placeholders. The cast fails the
        // test with a ClassCastException if the source gives an Error instead of a Page.
        source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun aCategoryListsTheBlogsPostsWithItsTag() {
        val page = firstPage(BlogPostsPagingSource(repository(), "journal", "winter", SortOrder.DESC))
        assertEquals(listOf("Caring for boots"), page.data.map { it.title })
        // One page holds them all: there is no next cursor.
        assertNull(page.nextKey)
    }

    @Test
    fun theBlogScreenListsTheLatestPostsNewestFirstAndKeepsThemForThePostPage() = runBlocking {
        val repository = repository()
        val viewModel = BlogCategoriesViewModel(repository)
        // Waits at most 10 s for the first state that is no longer loading; a timeout throws and
        // fails the test.
        val state = withTimeout(10_000) { viewModel.stateFlow.first { !it.isLoading } }
        assertEquals(listOf("post-1", "post-2"), state.blogPosts.map { it.id })

        // A post opened from the list is read from the cache, with the backend gone.
        store.stop()
        assertEquals("The summer edit", repository.postsById["post-1"]?.title)
    }

    @Test
    fun anUnreachableBackendGivesAnErrorResultForThePagerToShow() = runBlocking {
        val source = BlogPostsPagingSource(repository(), "journal", "winter", SortOrder.DESC)
        // Stopped before the load, so the request finds nothing at the address; the source must
        // turn that into an Error result and not throw out of load.
        store.stop()
        val result = source.load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
