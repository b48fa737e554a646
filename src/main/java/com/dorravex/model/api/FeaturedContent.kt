/*
 * Describes serializable media content with an optional size and link, and derives a
 * height-to-width ratio from that size.
 */
package com.dorravex.model.api

import com.dorravex.model.api.product.MediaType
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

@Serializable
data class FeaturedContent(
    val url: String = "",
    val type: MediaType = MediaType.UNKNOWN,
    val width: Int? = null,
    val height: Int? = null,
    val link: LinkConfig? = null
) {
    /**
     * Height over width as a float, e.g. height 300 and width 600 give 0.5; a missing width counts
     * as 1, and a missing height gives 1.
     */
    val heightMultiplier
        get() = if (height != null)
            (height.toFloat() / (width ?: 1))
        else
            1f
}
