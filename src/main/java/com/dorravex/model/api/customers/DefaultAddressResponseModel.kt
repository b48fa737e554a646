/*
 * Decodes a success flag and payload; either stays null when absent from the input.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class DefaultAddressResponseModel(
    val success: Boolean? = null,
    val data: DefaultAddressDataResponseModel? = null,
)
