/*
 * Builds a cold Flow that, each time it is collected, sends one NewCustomerRequest made from the
 * arguments through the service's endpoint and emits the single response.
 */
package app.settings

import app.network.NewCustomerRequest
import com.dorravex.model.api.product.MetaFieldConfig
import io.sentry.LoginService
import kotlinx.coroutines.flow.flow

internal fun submitRegistration(
    service: LoginService,
    startedFrom: String,
    name: String,
    phone: String?,
    menus: List<MetaFieldConfig>?,
    accepted: Boolean?
    ) = flow {
    val newCustomerRequest = NewCustomerRequest(startedFrom, name, phone, menus, accepted)
    emit(service.vennEndpoint.value.saveNewCustomer(newCustomerRequest))
}
