/*
 * Holds product-list layout settings as a kotlinx.serialization type; when a key is absent on
 * decode, its property becomes null, or columnCount becomes one.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class ProductListThemeList(
    val cellSpacing: Int? = null,
    val cell: ProductCellTheme? = null,
    val productCell: ProductListThemeProductCell? = null,
    val cellOverride: String? = null,
    val columnCount: Int = 1,
    val margin: Padding? = null
)
