package app.login

import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the login view model's scope for a failed log-in call: emits the LOGIN error state
 * and clears the loading flag. [completion] is the launch call's continuation slot; it is unused.
 */
class CheckoutStateEmitter(private val viewModel: LoginViewModel, @Suppress("unused") private val completion: Continuation<*>?, private val it: GraphResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    val r = it as FailureResult

    _events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            error = GraphError(r.error)
        )
    )
    _state.update { it.copy(isLoginLoading = false) }
}
}
