package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * The postal address of a store; every key may be missing and decodes as null.
 */
@Serializable
data class StoreLocationAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
)
