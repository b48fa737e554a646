/*
 * Top-level reply pairing a nullable success flag with the nested address-and-customer payload,
 * both defaulting to null.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressResponseModel(
    val success: Boolean? = null,
    val data: UpdateAddressDataResponseModel? = null
)
