/*
 * Holds the styling and content of a tag decoded with kotlinx.serialization, where each property
 * reads the JSON key of the same name: colors, border, font, padding, corner radius, title, tag
 * text, image URL and type.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key may be missing from the input. Missing style fields
 * stay null, while title and type become empty strings.
 */
@Serializable
data class ProductCellTagConfig(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderWidth")
    val borderWidth: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontType")
    val fontType: FontType? = null,
    @SerialName("padding")
    val padding: Int? = null,
    @SerialName("paddingV2")
    val paddingV2: Padding? = null,
    @SerialName("title")
    val title: String = "",
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("type")
    val type: String = "",
    @SerialName("cornerRadius")
    val cornerRadius: Int? = null,
)
