/*
 * Serializable requirement for a next tier: a points threshold defaulting to zero, plus an
 * optional name and link.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierPointsRequirements(
    @SerialName("nextTierPoints")
    val nextTierPoints: Int = 0,
    @SerialName("nextTierName")
    val nextTierName: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null
)
