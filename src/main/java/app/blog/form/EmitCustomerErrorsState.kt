/*
 * Emits a failed FORGOT_PASSWORD event carrying the node's customerUserErrors entry; the cast
 * throws unless that entry is a non-null List.
 */
package app.blog.form

import app.login.ShopifyGraphCallState
import app.login.LoginAction
import app.login.CustomerUserError
import json.GraphQLNode

suspend fun ForgotPasswordViewModel.emitCustomerErrorsState(result: GraphQLNode<*>) {
    _events.emit(ShopifyGraphCallState(
        action = LoginAction.FORGOT_PASSWORD,
        isSuccess = false,
        error = CustomerUserError(result["customerUserErrors"] as List<*>)
    ))
}
