package app.login

import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the login view model's scope when the log-in call answered with GraphQL errors: emits
 * them as a LOGIN error state and clears the loading flag. [completion] is unused.
 */
class LoginStateEmitter(private val viewModel: LoginViewModel, @Suppress("unused") private val completion: Continuation<*>?, private val it: GraphResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val r = it as GraphSuccess

    val errors = r.response.errors as ArrayList<*>

    viewModel._events.emit(
        LoginUiState(
            step = LoginStep.LOGIN,
            isSuccess = false,
            ShopifyError(errors)
        )
    )
    viewModel._state.update { it.copy(isLoginLoading = false) }
}
}
