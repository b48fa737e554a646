/*
 * Holds optional title and description label styles plus label padding for a reward cell.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * labelPadding is non-null and falls back to Padding.empty when absent.
 */
@Serializable
data class LoyaltyRewardCell(
    @SerialName("descriptionLabel") val descriptionLabel: LabelTheme? = null,
    @SerialName("labelPadding") val labelPadding: Padding = Padding.empty,
    @SerialName("titleLabel") val titleLabel: LabelTheme? = null,
)
