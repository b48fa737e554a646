/*
 * Reports the error of a failed graph result as a SIGNUP-step event, then clears the sign-up
 * loading flag.
 */
package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ServerErrorEmitter(private val viewModel: LoginViewModel, private val result: GraphResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to FailureResult throws for any other result type, before the event is sent.
        viewModel._events.emit(LoginUiState(LoginStep.SIGNUP, false, GraphError((this.result as FailureResult).error)))
        viewModel._state.update { it.copy(isSignUpLoading = false) }
    }
}
