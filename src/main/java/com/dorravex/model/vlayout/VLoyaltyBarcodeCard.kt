/*
 * Holds the serializable styling for a loyalty barcode card layout item: a background image, a
 * border, a barcode height ratio and four label themes for the ID and points titles and values.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so when decoding, any missing key becomes null, or 1.0 for
 * barcodeHeightRatio.
 */
@Serializable
@SerialName("VLoyaltyBarcodeCard")
data class VLoyaltyBarcodeCard(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("barcodeHeightRatio")
    val barcodeHeightRatio: Float = 1.0f,
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("idTitleLabel")
    val idTitleLabel: LabelTheme? = null,
    @SerialName("idValueLabel")
    val idValueLabel: LabelTheme? = null,
    @SerialName("pointsTitleLabel")
    val pointsTitleLabel: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
