package app.settings

import app.network.NewCustomerRequest
import app.network.StoreApi
import app.tracking.EventTracker
import io.sentry.f1_2
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: nothing is sent until it is collected. Each collection sends the request again and
 * emits that single response.
 */
internal fun submitRegistration(
    service: f1_2,
    startedFrom: String,
    name: String,
    phone: String,
    menus: List<String>,
    accepted: Boolean?
    ) = flow {
    val eventTracker = service.b as EventTracker
    val newCustomerRequest = NewCustomerRequest(startedFrom, name, phone, menus, accepted)
    emit((eventTracker.api as StoreApi).saveNewCustomer(newCustomerRequest))
}
