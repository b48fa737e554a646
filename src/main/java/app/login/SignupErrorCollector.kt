/*
 * Reads customerUserErrors from a successful customer mutation result and sends them as a
 * SIGNUP-step event when they exist. The loading flag is cleared either way.
 */
package app.login

import app.ui.filter.CustomerMutation
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SignupErrorCollector(private val viewModel: LoginViewModel, private val result: GraphResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result must be a GraphSuccess. A null data payload or a missing error list skips the
        // event.
        val data = (result as GraphSuccess).response.data as CustomerMutation?
        val userErrors = data?.getData()?.getAsJsonList("customerUserErrors") as List<*>?
        if (userErrors != null) {
            viewModel._events.emit(LoginUiState(LoginStep.SIGNUP, false, CustomerUserError(userErrors)))
        }
        // This runs whether or not an event was sent, so the loading flag never stays on.
        viewModel._state.update { it.copy(isSignUpLoading = false) }
    }
}
