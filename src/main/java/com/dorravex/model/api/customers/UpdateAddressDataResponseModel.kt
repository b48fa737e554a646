/*
 * Serializable payload nested under the reply's data field, holding an address and a customer,
 * each nullable with a null default.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressDataResponseModel(
    val address: AddressModel? = null,
    val customer: Customer? = null
)
