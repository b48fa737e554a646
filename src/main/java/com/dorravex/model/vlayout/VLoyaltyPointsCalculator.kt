/*
 * Serializable settings for a loyalty points calculator layout item: an optional image,
 * title-value label and padding.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name marks this type when it is encoded polymorphically as VLayoutItemAttributes.
 */
@Serializable
@SerialName("VLoyaltyPointsCalculator")
data class VLoyaltyPointsCalculator(
    val image: ImageTheme? = null,
    val titleValueLabel: TitleValueLabel? = null,
    val padding: Padding? = null
) : VLayoutItemAttributes()
