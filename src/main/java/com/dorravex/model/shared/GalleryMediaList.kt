/*
 * Carries a gallery's image configs and product media, either of which may be null, for both
 * kotlinx and Java serialization.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.product.ShopifyMedia
import kotlinx.serialization.Serializable

@Serializable
data class GalleryMediaList(
    val imageConfigs: List<ImageConfig>? = null,
    val shopifyMedia: List<ShopifyMedia>? = null
) : java.io.Serializable
