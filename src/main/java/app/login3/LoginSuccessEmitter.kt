/*
 * Emits a LOGIN state with its flag false and a GraphError wrapping the error of a FailureResult.
 * The result must be a FailureResult; any other result type makes the cast throw before anything
 * is emitted.
 */
package app.login3

import app.login.GraphError
import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.ui.filter.GraphResult as GraphCallResult
import app.ui.filter.FailureResult as GraphFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginSuccessEmitter(private val viewModel: LoginViewModel, @Suppress("unused") private val completion: Continuation<*>?, private val result: GraphCallResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    _events.emit(
        ShopifyGraphCallState(
            LoginAction.LOGIN,
            false,
            GraphError((result as GraphFailure).error)
        )
    )
}
}
