/*
 * Decodes a related product's id, image and title from JSON.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes as an empty string, never null.
 */
@Serializable
data class RelatedProduct(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("image")
    val image: String = "",
    @SerialName("title")
    val title: String = ""
)
