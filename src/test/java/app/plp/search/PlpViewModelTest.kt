package app.plp.search

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.bridge.ServiceHolder
import app.network.StoreApi
import backend.TestStore
import backend.standIn
import backend.waitFor
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImagePreferenceContext
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop tab's search bar: with smart search on, a typed query shows the store's matches (the backend stand-in's suggestions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlpViewModelTest {

    /**
     * Smart search is switched on in the cached config before any view model is built, because
     * viewModel() reads this config.
     */
    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP", shopSmartSearch = true) }

    /** The view model with the collaborators that the graph (SwitchingProvider's case 37) hands it. */
    private fun viewModel(): PlpViewModel {
        return with(store) { PlpViewModel(config, endpoint, wishlist, cartRepository, appPrefs, analytics, ImagePreferenceContext()) }
    }

    @Test
    fun typedQueryShowsTheStoresMatchesAndIsTracked() {
        val viewModel = viewModel()
        // The empty search run at start: the store's recommendations.
        waitFor { !viewModel.viewState.value.isLoading }
        // The search run at start leaves no query on its result.
        assertEquals(null, viewModel.viewState.value.smartSearchResult?.query)

        viewModel.search(TextFieldValue("Summer"))

        // The typed query is waited for in lowercase, as the store receives it.
        waitFor { viewModel.viewState.value.smartSearchResult?.query == "summer" }
        val state = viewModel.viewState.value
        assertEquals("Summer", state.searchQuery.text)
        assertEquals(listOf("101", "103"), state.smartSearchResult?.returnSearchResult()?.map { it.id })
        assertEquals("trackSearch summer", store.trackedSearches.last())
    }

    @Test
    fun aQueryTheStoreGivesNoAnswerForEndsTheLoading() {
        val asked = Collections.synchronizedList(mutableListOf<Any?>())
        // A store that answers no search with anything.
        val silent = ServiceHolder(standIn<StoreApi> { method, args -> if (method.name == "searchSuggestions") asked += args!![0]; null })
        // Every call to this store returns null. Calls to searchSuggestions record their first
        // argument.
        val viewModel = with(store) { PlpViewModel(config, silent, wishlist, cartRepository, appPrefs, analytics, ImagePreferenceContext()) }

        viewModel.search(TextFieldValue("Summer"))

        // Both conditions are needed: the query reached the store, and loading still cleared even
        // though the answer was null.
        waitFor { "summer" in asked && !viewModel.viewState.value.isLoading }
        assertFalse(viewModel.viewState.value.isLoading)
    }

    @Test
    fun aLateAnswerToAnEarlierQueryLeavesTheLaterQuerysMatches() {
        val asked = Collections.synchronizedList(mutableListOf<Any?>())
        // "late" holds back the answer to "lin". "dropped" completes if that wait is cancelled.
        val late = CompletableDeferred<Unit>()
        val dropped = CompletableDeferred<Unit>()
        // A store that answers "lin" only when the test lets it, and every other search at once.
        val slow = ServiceHolder(standIn<StoreApi> { _, args ->
            val query = args!![0] as String
            asked += query
            val answer: suspend () -> Any? = {
                try { if (query == "lin") late.await() } catch (e: CancellationException) { dropped.complete(Unit); throw e }
                store.storeApi.searchSuggestions(query)
            }
            // A suspend call through a proxy gets its Continuation as its last argument. Starting
            // the lambda on that Continuation returns either the result or the suspension marker,
            // so the proxied call suspends for real.
            @Suppress("UNCHECKED_CAST")
            answer.startCoroutineUninterceptedOrReturn(args[1] as Continuation<Any?>)
        })
        val viewModel = with(store) { PlpViewModel(config, slow, wishlist, cartRepository, appPrefs, analytics, ImagePreferenceContext()) }

        viewModel.search(TextFieldValue("Lin"))
        // The earlier query must be in flight before the longer one is typed, so that the two
        // searches overlap.
        waitFor { "lin" in asked }
        viewModel.search(TextFieldValue("Linen"))
        waitFor { viewModel.viewState.value.smartSearchResult?.query == "linen" }
        // The gate is released only after "linen" is shown, so any answer to "lin" arrives last.
        late.complete(Unit)

        // The earlier search either gave up or was answered and tracked.
        waitFor { dropped.isCompleted || store.trackedSearches.any { it.endsWith(" lin") } }
        // In either outcome, the state still holds the later query's result.
        assertEquals("linen", viewModel.viewState.value.smartSearchResult?.query)
    }
}
