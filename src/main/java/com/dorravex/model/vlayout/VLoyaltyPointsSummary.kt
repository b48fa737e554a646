/*
 * Describes how a loyalty points summary layout item is styled: background colour, label and image
 * themes, left and right paddings, a progress style and a width ratio. It is decoded with
 * kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this type is serialized as a VLayoutItemAttributes subtype, the serial name identifies it.
 * Every property is nullable and optional. A key missing from input takes its default, so an
 * absent leftRightWidthRatio decodes as 1f, while an explicit null stays null.
 */
@Serializable
@SerialName("VLoyaltyPointsSummary")
data class VLoyaltyPointsSummary(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("leftRightWidthRatio")
    val leftRightWidthRatio: Float? = 1f,
    @SerialName("leftViewPadding")
    val leftViewPadding: Padding? = null,
    @SerialName("pointsInfoLabel")
    val pointsInfoLabel: LabelTheme? = null,
    @SerialName("pointsTitleLabel")
    val pointsTitleLabel: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("progressEndImage")
    val progressEndImage: ImageTheme? = null,
    @SerialName("progressInfoAccentLabel")
    val progressInfoAccentLabel: LabelTheme? = null,
    @SerialName("progressInfoLabel")
    val progressInfoLabel: LabelTheme? = null,
    @SerialName("progressStyle")
    val progressStyle: ProgressStyle? = null,
    @SerialName("progressValueInfoLabel")
    val progressValueInfoLabel: LabelTheme? = null,
    @SerialName("progressValueLabel")
    val progressValueLabel: LabelTheme? = null,
    @SerialName("rightViewPadding")
    val rightViewPadding: Padding? = null
) : VLayoutItemAttributes()
