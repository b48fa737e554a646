/*
 * Describes one media item with source, optional size, type and alt text; missing JSON keys decode
 * to defaults.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyMedia(
    val src: String = "",
    val width: Int? = null,
    val height: Int? = null,
    val type: MediaType? = null,
    val altText: String? = null
) : java.io.Serializable
