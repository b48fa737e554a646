/*
 * Feeds each API result from the flow into the review-response update, cancelling any unfinished
 * earlier one.
 */
package app.product.state

import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("unused")
internal suspend fun productUrlCollect(viewModel: ProductPageViewModel, source: Flow<ApiResult<*>>) {
    source.collectLatest { result ->
        judgeMeResponseUpdate(viewModel, result)
    }
}
