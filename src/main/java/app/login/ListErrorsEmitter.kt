/*
 * Emits a failed LOGIN state that wraps, in ShopifyError, the errors list of a graph response that
 * came back as a success.
 */
package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess

class ListErrorsEmitter(
    private val repository: LoginViewModel,
    private val errors: GraphResult
) {
    suspend fun emit() {
        // errors must be a GraphSuccess whose errors value is an ArrayList. Anything else throws
        // ClassCastException and no event is sent.
        val data = ((errors as GraphSuccess).response).errors
        val event = LoginUiState(
            LoginStep.LOGIN,
            false,
            ShopifyError(
                data as ArrayList<*>
            )
        )

        repository._events.emit(event)
    }
}
