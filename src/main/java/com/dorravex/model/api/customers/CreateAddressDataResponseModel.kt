package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable
import com.dorravex.model.config.Customer

/**
 * The created address and the customer that now holds it; either key may be missing and decodes
 * as null.
 */
@Serializable
data class CreateAddressDataResponseModel(
    val address: AddressModel? = null,
    val customer: Customer? = null
)
