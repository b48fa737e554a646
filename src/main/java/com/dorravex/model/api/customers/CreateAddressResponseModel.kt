/*
 * Create-address response envelope with a success flag and a data payload; both are nullable, so
 * either key may be missing.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: CreateAddressDataResponseModel? = null
)
