/*
 * Holds serializable styling for a layout item showing loyalty next-tier requirements: text themes
 * for a label and its points and tier values, plus an image, padding, colors and border. Each
 * property defaults to null, so input may omit any of them.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The class-level SerialName is the name kotlinx.serialization gives this subtype, such as its
 * type discriminator when encoded as a VLayoutItemAttributes.
 */
@Serializable
@SerialName("VLoyaltyNextTierRequirements")
data class VLoyaltyNextTierRequirements(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("tierValueLabel")
    val tierValueLabel: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null
): VLayoutItemAttributes()
