package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * The stores whose stock the product page may show; an absent list decodes as empty.
 */
@Serializable
data class StoreStockConfig(
    val locations: List<StoreStockLocation> = emptyList(),
)
