/*
 * Describes a stack of images with background, size, spacing, color and link settings, every one
 * of which may be omitted from the input.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig

@Serializable
data class VStackImage(
    // Background
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("backgroundImage")
    val backgroundImage: String? = null,

    // Image
    @SerialName("imageWidth")
    val imageWidth: Int? = null,
    @SerialName("imageHeight")
    val imageHeight: Int? = null,
    @SerialName("imageSpacing")
    val imageSpacing: Int? = null,

    @SerialName("images")
    val images: List<String> = emptyList(),
    @SerialName("imageColor")
    val imageColor: ColorConfig? = null,

    // Link config
    @SerialName("links")
    val links: List<LinkConfig>? = null
) : VLayoutItemAttributes()
