/*
 * Holds decoded layout settings for a grid of product items, read from JSON through
 * kotlinx.serialization and typed as VLayoutItemAttributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null, or to
 * Padding.empty for padding; maxItemsInRow and seeMoreLimit get no range check here.
 */
@Serializable
data class VRelatedProductsGrid(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("alignment")
    val alignment: String? = null,
    @SerialName("maxItemsInRow")
    val maxItemsInRow: Int? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("productImage")
    val productImage: ImageTheme? = null,
    @SerialName("selectedBorder")
    val selectedBorder: BorderStyle? = null,
    @SerialName("seeMoreLimit")
    val seeMoreLimit: Int? = null,
    @SerialName("seeMoreButton")
    val seeMoreButton: LabelTheme? = null
) : VLayoutItemAttributes()
