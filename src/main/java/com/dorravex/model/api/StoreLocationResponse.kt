/*
 * Carries a store's name, geolocation and address decoded from JSON.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Defaults let keys missing from the JSON still decode.
 */
@Serializable
data class StoreLocationResponse(
    val name: String = "",
    val location: StoreLocationGeoLocation? = null,
    val address: StoreLocationAddress? = null
)
