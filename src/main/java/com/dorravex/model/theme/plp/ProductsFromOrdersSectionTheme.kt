/*
 * Groups optional styling for one section: a product cell theme, a background color string and a
 * title label theme, each null when its JSON key is absent.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductsFromOrdersSectionTheme(
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("title")
    val title: LabelTheme? = null
)
