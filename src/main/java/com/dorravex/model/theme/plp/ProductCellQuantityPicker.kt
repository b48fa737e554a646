/*
 * Serializable styling for a product cell's quantity picker: padding, border, background color,
 * and label styles for the plus, minus and quantity elements.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only padding is non-null: a missing key yields a default Padding(), while every other missing
 * key decodes to null.
 */
@Serializable
data class ProductCellQuantityPicker(
    @SerialName("padding")
    val padding: Padding = Padding(),
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("plus")
    val plus: LabelTheme? = null,
    @SerialName("minus")
    val minus: LabelTheme? = null,
    @SerialName("quantity")
    val quantity: LabelTheme? = null
)
