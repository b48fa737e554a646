package app.login

import android.content.Context
import json.GraphQLNode
import json.MessageHolder

// What the login screen shows for a failed step, launched by HomeNavigationCollector: one toast
// per customer user error (its message) or storefront error (its message), a toast for a GraphQL
// failure and one for any other exception, and the alert of a reset password asked for. Each runs
// the screen's own coroutine body (ShowMessageToast, ShowStringToast, ShowResourceToast,
// ShowFixedToast, ShowErrorContinuation) in the collector's coroutine, on the main thread.

internal fun showCustomerUserError(context: Context, error: Any?) {
    ShowMessageToast(context, error as GraphQLNode<*>, null).invokeSuspend(Unit)
}

internal fun showShopifyError(context: Context, error: Any?) {
    ShowStringToast(context, error as MessageHolder, null).invokeSuspend(Unit)
}

internal fun showGraphError(context: Context, fragment: LoginFragment) {
    ShowResourceToast(context, fragment, null).invokeSuspend(Unit)
}

internal fun showNormalError(context: Context) {
    ShowFixedToast(context, null).invokeSuspend(Unit)
}

internal fun handleLoginError(fragment: LoginFragment) {
    ShowErrorContinuation(fragment, null).invokeSuspend(Unit)
}
