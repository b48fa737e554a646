/*
 * Serializable label styles for a product cell's current price, discounted or not; a missing key
 * decodes to null.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCellCurrentPrice(
    @SerialName("discounted")
    val discounted: LabelTheme? = null,
    @SerialName("notDiscounted")
    val notDiscounted: LabelTheme? = null
)
