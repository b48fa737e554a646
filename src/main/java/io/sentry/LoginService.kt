package io.sentry

import app.bridge.ServiceHolder
import app.settings.submitRegistration
import com.dorravex.model.api.product.MetaFieldConfig
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * The login code's service for registering a new customer with the store's backend (named by the
 * OTP and e-mail login view models). The request itself is built in submitRegistration.
 */
class LoginService(val vennEndpoint: ServiceHolder) {

    /** Cold flow that sends the registration when collected and emits the backend's answer. */
    fun registerCustomer(
        firstName: String,
        lastName: String,
        phoneNumber: String?,
        metafields: List<*>?,
        loyaltyOptIn: Boolean?
    ): Flow<ResponseBody> =
        @Suppress("UNCHECKED_CAST")
        submitRegistration(this, firstName, lastName, phoneNumber, metafields as List<MetaFieldConfig>?, loyaltyOptIn)
}
