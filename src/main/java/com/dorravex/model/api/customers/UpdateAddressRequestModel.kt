/*
 * Wraps one nullable address; its null default lets decoding succeed when that key is missing.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressRequestModel(
    val address: AddressModel? = null
)
