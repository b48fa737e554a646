/*
 * Pairs an optional label style with an optional image style, both decoded with
 * kotlinx.serialization.
 */
package com.dorravex.model.theme.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme

/**
 * The serialized keys are label and image, not the property names, and an absent key leaves its
 * property null.
 */
@Serializable
data class FeaturedBrandTheme(
    @SerialName("label")
    val labelTheme: LabelTheme? = null,
    @SerialName("image")
    val imageTheme: ImageTheme? = null
)
