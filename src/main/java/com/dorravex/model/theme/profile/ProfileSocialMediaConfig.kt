/*
 * Holds profile social-media settings (image strings, link configs and a tint color) decoded
 * through kotlinx.serialization.
 */
package com.dorravex.model.theme.profile

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys fall back to empty lists, and to a tint built by colorFromHex from "#000000" each
 * time an instance is created.
 */
@Serializable
data class ProfileSocialMediaConfig (
    @SerialName("images")
    val images: List<String> = emptyList(),
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
    @SerialName("tint")
    val tint: ColorConfig = colorFromHex("#000000"),
)
