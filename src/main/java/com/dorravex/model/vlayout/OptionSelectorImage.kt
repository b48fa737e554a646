/*
 * Holds the optional swatch images a selector shows for each option state: selected, unselected
 * and out of stock.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every image defaults to null, so data missing any key still deserializes.
 */
@Serializable
data class OptionSelectorImage(
        @SerialName("selectedSwatchImage")
        val selectedSwatchImage: ImageTheme? = null,
        @SerialName("unselectedSwatchImage")
        val unselectedSwatchImage: ImageTheme? = null,
        @SerialName("outOfStockSwatchImage")
        val outOfStockSwatchImage: ImageTheme? = null)
