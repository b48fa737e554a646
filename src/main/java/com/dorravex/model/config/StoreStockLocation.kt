package com.dorravex.model.config

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.Serializable

/**
 * A store whose stock the product page shows. Coordinates and address may be missing and decode
 * as null.
 */
@Serializable
data class StoreStockLocation(
    val locationId: String = "",
    val name: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: Address? = null,
)
