package app.fragment

import android.app.Application
import androidx.paging.PagingSource
import app.network.ShoppableInstagramPost
import backend.TestStore
import backend.awaitValue
import backend.listPresenter
import backend.storeSeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import shoppable.ShoppableInstagramRepository
import shoppable.ShoppableInstagramService

/** The shoppable Instagram feed: an account's posts paged from the backend stand-in into the feed's view state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstagramFeedTest {

    /**
     * Three posts: two for "shop" (the first tagged with winter-boot) and one for "other", which
     * the feed must leave out.
     */
    @get:Rule val store = TestStore(JsonObject(storeSeed() + ("instagramPosts" to Json.parseToJsonElement(
        """[{"instagramUsername": "shop", "title": "Boots in the snow", "imageUrl": "https://img/1.jpg",
              "links": [{"productHandle": "winter-boot", "x": 0.4, "y": 0.6}]},
            {"instagramUsername": "other", "title": "Not ours"},
            {"instagramUsername": "shop", "title": "Summer tees"}]"""))))

    private fun source() = ShopablePagingSource(
        ShoppableInstagramRepository(store.retrofit.create(ShoppableInstagramService::class.java)), "shop", "IMAGE")

    @Test
    fun theFeedShowsTheAccountsPostsWithTheirProductTags() = runBlocking {
        val viewModel = ShopableViewModel(source().shopableInstagramRepository)
        viewModel.currentPagingSource = source()
        // The feed screen starts the loader on the background pool.
        val loading = launch(Dispatchers.IO) { PagedPostsLoader(viewModel).load() }
        val pages = awaitValue { viewModel.uiState.value.takeIf { !it.isLoading }?.blogPostsPaged }

        val presenter = listPresenter<Any>()
        val shown = launch { pages.collect { presenter.collectFrom(it) } }
        // Idling the main looper lets the presenter take in pages. After 10 s it stops waiting,
        // and the assertions below report the empty list.
        withTimeoutOrNull(10_000) { while (presenter.size == 0) { ShadowLooper.idleMainLooper(); delay(20) } }
        // runBlocking waits for its child jobs, so both collectors must be cancelled for the test
        // to return.
        shown.cancel(); loading.cancel()

        val posts = presenter.snapshot().items.map { it as ShoppableInstagramPost }
        assertEquals(listOf("Boots in the snow", "Summer tees"), posts.map { it.title })
        assertEquals("winter-boot", posts[0].links.single().productHandle)
    }

    @Test
    fun anUnreachableBackendGivesAnErrorResultForThePagerToShow() = runBlocking {
        val source = source()
        store.stop()
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }
}
