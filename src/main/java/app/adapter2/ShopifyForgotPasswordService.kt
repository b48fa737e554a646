package app.adapter2

import app.config2.ShopifyClientProvider
import app.login.MultiActionListener
import io.reactivex.rxjava3.core.Observable

/**
 * Asks the shop's Storefront API to mail a password reset link. The request itself is built and
 * sent by MultiActionListener's subscribe, which reads [clientHolder] for the GraphQL client.
 */
class ShopifyForgotPasswordService(val clientHolder: ShopifyClientProvider) {

    /** Emits Unit once the shop accepts the reset for [email]; a failed call (or no email) ends in an error. */
    fun resetPassword(email: String?): Observable<Any> = Observable.create(MultiActionListener(0, this, email))
}
