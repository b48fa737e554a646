/*
 * Describes a carousel layout item's styling as a serializable data class, with each property
 * mapped to a same-named key and inheriting from VLayoutItemAttributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes; callers must treat
 * null as unset, and the Float sizes are not range-checked here.
 */
@Serializable
data class VRelatedProductsCarousel(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("selectedBorderStyle")
    val selectedBorderStyle: BorderStyle? = null,
    @SerialName("unselectedBorderStyle")
    val unselectedBorderStyle: BorderStyle? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("cellWidth")
    val cellWidth: Float? = null,
    @SerialName("padding")
    val padding: Padding? = null,
) : VLayoutItemAttributes()
