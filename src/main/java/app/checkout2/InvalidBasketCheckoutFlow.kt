/*
 * Emits a single Success result without any network call, and its checkout response carries one
 * "InvalidBasket" user error while every other field keeps its default value.
 */
package app.checkout2

import app.network.result.Success
import app.network.result.ApiResult
import com.dorravex.model.api.order.CheckoutUserError
import com.dorravex.model.api.order.CreateCheckoutResponse
import kotlinx.coroutines.flow.FlowCollector

class InvalidBasketCheckoutFlow {
    suspend operator fun invoke(flowCollector: FlowCollector<ApiResult<CreateCheckoutResponse>>) {
        val response = CreateCheckoutResponse(
            userErrors = listOf(CheckoutUserError("InvalidBasket")),
        )
        flowCollector.emit(Success(response))
    }
}
