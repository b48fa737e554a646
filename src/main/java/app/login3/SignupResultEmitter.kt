/*
 * Emits a failed signup event whose error wraps the given result's error. The result must be a
 * FailureResult, or the cast throws before anything is emitted.
 */
package app.login3

import app.login.GraphError
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult

class SignupResultEmitter(
    private val viewModel: LoginViewModel,
    private val result: GraphResult,
) {
    suspend fun run() {
        viewModel._events.emit(
            value = ShopifyGraphCallState(
                action = LoginAction.SIGNUP,
                isSuccess = false,
                error = GraphError((result as FailureResult).error)
            )
        )
    }
}
