/*
 * Describes grid layout theming for a product list, decoded with kotlinx.serialization; every
 * field is nullable and optional, so missing keys take the declared defaults.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only columnCount and elevation have non-null defaults, 2 and 0; an explicit JSON null still
 * decodes to null.
 */
@Serializable
data class ProductListThemeGrid(

    //  Spacing between products
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,

    //  Number of columns when displaying in grid view
    @SerialName("columnCount")
    val columnCount: Int? = 2,

    @SerialName("cell")
    val cell: ProductCellTheme? = null,

    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,

    @SerialName("cellOverride")
    val cellOverride: String? = null,

    //  Shadow behind cell
    @SerialName("elevation")
    val elevation: Int? = 0,

    @SerialName("margin")
    val margin: Padding? = null,
)
