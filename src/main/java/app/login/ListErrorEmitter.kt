/*
 * Reports the error list of a successful graph result as a SIGNUP-step event, then clears the
 * sign-up loading flag.
 */
package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ListErrorEmitter(private val viewModel: LoginViewModel, private val result: GraphResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result must be a GraphSuccess whose errors are an ArrayList. Otherwise the casts
        // throw before any event is sent or the state changes.
        viewModel._events.emit(LoginUiState(LoginStep.SIGNUP, false, ShopifyError((this.result as GraphSuccess).response.errors as ArrayList<*>)))
        viewModel._state.update { it.copy(isSignUpLoading = false) }
    }
}
