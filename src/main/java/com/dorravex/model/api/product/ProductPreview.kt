/*
 * Decodes a product's preview flag, label and date from JSON with kotlinx.serialization.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes without error.
 */
@Serializable
data class ProductPreview(
    @SerialName("isPreview")
    val isPreview: Boolean? = null,
    @SerialName("previewLabel")
    val previewLabel: String? = null,
    @SerialName("previewDate")
    val previewDate: String? = null
)
