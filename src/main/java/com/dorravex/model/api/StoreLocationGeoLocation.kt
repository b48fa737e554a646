package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Where a store stands on the map; a missing coordinate decodes as 0.0.
 */
@Serializable
data class StoreLocationGeoLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
