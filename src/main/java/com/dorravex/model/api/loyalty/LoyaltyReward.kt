/*
 * Holds one loyalty reward decoded from serialized data; every field may be absent.
 */
package com.dorravex.model.api.loyalty

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyReward (
    @SerialName("id")
    val id: String? = null,
    @SerialName("image")
    val image: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("pointsRequired")
    val pointsRequired: Int? = 0,
    @SerialName("link")
    val link: LinkConfig? = null
)
