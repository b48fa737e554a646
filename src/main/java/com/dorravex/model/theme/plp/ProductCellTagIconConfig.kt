/*
 * Optional icon width and URL for a product cell tag; each is null when its key is missing.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCellTagIconConfig(@SerialName("width") val width: Int? = null, @SerialName("url") val url: String? = null)
