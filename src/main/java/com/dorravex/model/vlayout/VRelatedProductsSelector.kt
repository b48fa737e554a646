/*
 * Holds serializable styling for a related-products selector layout item (background color, button
 * label theme, padding, item spacing, minimum button width and alignment) and inherits the shared
 * layout item attributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that lacks any key:
 * missing styles become null and missing sizes become 0.
 */
@Serializable
data class VRelatedProductsSelector(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("buttonStyle")
    val buttonStyle: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("itemSpacing")
    val itemSpacing: Float = 0F,
    @SerialName("minimumButtonWidth")
    val minimumButtonWidth: Float = 0F,
    @SerialName("alignment")
    val alignment: Alignment? = null
) : VLayoutItemAttributes()
