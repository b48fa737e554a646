/*
 * Emits a failed LOGIN state that wraps, in ShopifyError, the errors list of a graph response that
 * came back as a success.
 */
package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess

class ValidationErrorsEmitter(
    private val repository: LoginViewModel,
    private val errors: GraphResult
) {
    suspend fun emit() {
        // The cast requires a GraphSuccess whose errors value is an ArrayList. Otherwise a
        // ClassCastException ends the call before the emit.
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
