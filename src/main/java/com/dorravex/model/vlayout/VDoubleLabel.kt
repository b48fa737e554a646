/*
 * Describes a layout item that pairs two VLoyaltyPointsCalculator labels with a background color
 * string and a height, all optional.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
data class VDoubleLabel(
    val backgroundColor: String? = null,
    val firstLabel: VLoyaltyPointsCalculator? = null,
    val secondLabel: VLoyaltyPointsCalculator? = null,
    val height: Int? = null
) : VLayoutItemAttributes()
