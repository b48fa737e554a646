/*
 * Decodes only the string "includesSelectedVariantId", into the single ImageFilter constant.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImageFilter {
    @SerialName("includesSelectedVariantId")
    IncludesSelectedVariantId
}
