/*
 * Emits the value returned by setting the default address with this token.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchAccessToken(owner: CustomerRepository, token: String) {
    val value = owner.vennEndpoint.value.setDefaultAddress(token)
    emit(value)
}
