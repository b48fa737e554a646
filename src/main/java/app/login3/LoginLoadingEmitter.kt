/*
 * Emits a LOGIN state with its flag false, carrying a ShopifyError built from the errors of a
 * graph response. The result must be a GraphSuccess whose errors list is an ArrayList; otherwise a
 * cast throws ClassCastException before anything is emitted.
 */
package app.login3

import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.login.ShopifyError
import app.ui.filter.GraphResult as GraphCallResult
import app.ui.filter.GraphSuccess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginLoadingEmitter(private val viewModel: LoginViewModel, @Suppress("unused") private val completion: Continuation<*>?, private val result: GraphCallResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    _events.emit(
        ShopifyGraphCallState(
            LoginAction.LOGIN,
            false,
            ShopifyError((result as GraphSuccess).response.errors as ArrayList<*>)
        )
    )
}
}
