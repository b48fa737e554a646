/*
 * Maps the lowercase serial names image, video and unknown onto three media kinds.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    @SerialName("image")
    IMAGE,
    @SerialName("video")
    VIDEO,
    @SerialName("unknown")
    UNKNOWN
}
