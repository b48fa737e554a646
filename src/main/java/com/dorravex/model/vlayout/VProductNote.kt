/*
 * Describes how a product note item in a vertical layout is styled and labelled, as a
 * kotlinx.serialization data class whose keys are decoded from and encoded to serialized layout
 * data.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as null, or as 0 for
 * padding. The SerialName keys match the property names exactly. The padding, font, border and
 * colour fields are kept separate from the title fields, and title and titleText are two
 * independent optional strings.
 */
@Serializable
data class VProductNote(
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("borderWidth")
    val borderWidth: Float? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderRadius")
    val borderRadius: Int? = null,
    @SerialName("hintText")
    val hintText: String? = null,
    @SerialName("titleText")
    val titleText: String? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("title")
    val title: String? = null,
) : VLayoutItemAttributes()
