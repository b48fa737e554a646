package app.login

import android.content.Context

// What the login screen shows for a failed step, launched by HomeNavigationCollector: one call per
// customer user error or storefront error, one for a GraphQL failure, one for any other exception,
// and one for an error step without an error. The screens they would show are not in the tree (as
// for the OTP screen's own error actions), so each does nothing.

internal fun showCustomerUserError(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") error: Any?) {}

internal fun showShopifyError(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") error: Any?) {}

internal fun showGraphError(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") fragment: LoginFragment) {}

internal fun showNormalError(@Suppress("UNUSED_PARAMETER") context: Context) {}

internal fun handleLoginError(@Suppress("UNUSED_PARAMETER") fragment: LoginFragment) {}
