/*
 * Turns one page API result into view model updates. A PRODUCT page loads in a separate coroutine,
 * and PAGE, CUSTOMER and LOYALTY pages load directly. Any other content type, or a failure, copies
 * the content view state with false as its first field.
 */
package app.page

import androidx.lifecycle.viewModelScope

import com.dorravex.model.api.PageContentType
import com.dorravex.model.api.PageResponse

import kotlin.collections.first

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success

import timber.log.Timber

class PageResponseHandler(
    private val viewModel: PageViewModel,
    private val pageId: String,
    private val sessionId: String
) {
    suspend fun handle(
        response: ApiResult<PageResponse>
    ) {
        when (response) {
            is Success -> {
                Timber.e("Page content: success")
                // A success with no body, or with no inner data, returns without changing any
                // state.
                val data = response.data?.data ?: return
                when (data.contentType) {
                    PageContentType.PRODUCT -> {
                        // launch returns at once, so handle finishes before pageLoadCoroutine
                        // runs. The job belongs to viewModelScope, so collectLatest cancelling
                        // handle does not stop it.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.pageLoadCoroutine(
                                pageId,
                                sessionId,
                                data.pageTitle,
                                data.theme,
                                data.modulePages.first().modules
                            )
                        }
                    }
                    PageContentType.PAGE,
                    PageContentType.CUSTOMER,
                    PageContentType.LOYALTY -> {
                        // Runs in the caller's coroutine, which FetchPageJob puts on IO; first()
                        // throws if modulePages is empty.
                        viewModel.loadProductPage(
                            data.pageTitle,
                            data.theme,
                            data.modulePages.first().modules,
                            null
                        )
                    }
                    else -> {
                        viewModel.pageContentView.update { state ->
                            state.copy(false)
                        }
                    }
                }
            }
            is Failure -> {
                // A failure result ends loading the same way as an unknown content type.
                viewModel.pageContentView.update { state ->
                    state.copy(false)
                }
            }
        }
    }
}
