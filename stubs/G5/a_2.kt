// Stands in for com.auth0.android.Auth0 under its R8 name: the account of an Auth0 tenant, as
// AuthService reads its domain URL and client id (handing on to the served Auth0 class).
package G5

import com.auth0.android.Auth0

class a_2(val account: Auth0) {
    /** The tenant's domain URL (Auth0.getDomainUrl). */
    val a_4: String get() = account.getDomainUrl()

    /** The application's client id (Auth0.getClientId). */
    val c: Any get() = account.clientId

    companion object {
        /**
         * The static member d of the R8 class, as app.input.ActionDispatcher's kind 19 calls it
         * (unidentified: not Auth0's). No caller builds that kind, so no live path reaches it;
         * nothing is done.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun d(res: a_2, value: Any?) {}
    }
}
