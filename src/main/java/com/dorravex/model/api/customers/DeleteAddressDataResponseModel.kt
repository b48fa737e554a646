/*
 * Carries an address id and a Customer, each null when absent from the input.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAddressDataResponseModel(
    val addressId: String? = null,
    val customer: Customer? = null,
)
