/*
 * Stores the review response from a successful API result in the page state; a null payload or a
 * failure leaves the state untouched.
 */
package app.product.state

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import com.dorravex.model.api.product.JudgeMeResponse

@Suppress("unused")
internal suspend fun judgeMeResponseUpdate(viewModel: ProductPageViewModel, result: ApiResult<*>) {
    when (result) {
        is Success<*> -> {
            // The cast accepts null, so an empty success falls through without writing.
            val resp = result.data as JudgeMeResponse?
            if (resp != null) {
                do {
                    val stateFlow = viewModel.mutableState
                    val value = stateFlow.value
                    val newState = value.copy(
                        data = value.data.copy(judgeMeResponseState = resp)
                    )
                    if (stateFlow.compareAndSet(value, newState)) {
                        // The break leaves the retry loop only once the write has landed.
                        break
                    }
                } while (true)
            }
        }

        is Failure -> {
            // Ignore errors, just don't set the response
        }
    }
}
