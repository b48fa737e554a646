/*
 * Pairs a success flag with DeleteAddressDataResponseModel; both default to null.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAddressResponseModel(
    val success: Boolean? = null,
    val data: DeleteAddressDataResponseModel? = null
)
