/*
 * Serializable metafield attribute holding a key, type and title, each null when absent.
 */
package com.dorravex.model.theme.product

import kotlinx.serialization.Serializable

@Serializable
data class MetafieldAttribute(
    val metafieldKey: String? = null,
    val metafieldType: String? = null,
    val title: String? = null
)
