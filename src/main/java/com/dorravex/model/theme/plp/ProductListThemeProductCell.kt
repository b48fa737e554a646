/*
 * Holds serializable product-cell settings for the list theme; each property becomes null when its
 * key is absent on decode.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

@Serializable
data class ProductListThemeProductCell(
    val style: String? = null,
    val options: ProductListThemeProductCellConfig? = null,
    val overrides: ProductCellTheme? = null,
)
