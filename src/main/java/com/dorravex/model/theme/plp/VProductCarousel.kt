/*
 * Serializable product carousel theme holding a styled title label, an optional background color
 * string and the products to show.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When JSON omits "backgroundColor" or "products", decoding uses null and an empty list instead of
 * failing.
 */
@Serializable
data class VProductCarousel(
    @SerialName("titleLabel") val titleLabel: LabelTheme,
    @SerialName("backgroundColor") val backgroundColor: String? = null,
    @SerialName("products") val products: List<Product> = emptyList()
)
