/*
 * Response data carrying an address id string and a Customer record, read from the JSON keys
 * "addressId" and "customer".
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response that lacks either key still decodes.
 */
@Serializable
data class DefaultAddressDataResponseModel(
    @SerialName("addressId")
    val addressId: String? = null,
    @SerialName("customer")
    val customer: Customer? = null
)
