/*
 * Enumerates button carousel collection styles, each decoded from the exact string in its
 * SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonCarouselCollectionStyle {
    @SerialName("text")
    TEXT,

    @SerialName("image")
    IMAGE,

    @SerialName("brand_image")
    BRAND_IMAGE,

    /**
     * This name is camel case, unlike the snake case brand_image above, so input spellings must
     * match exactly.
     */
    @SerialName("imageAndText")
    IMAGE_AND_TEXT
}
