/*
 * Holds optional per-screen alt text strings, decoded from JSON keys matching property names.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ImageAltTextPreferences(
    val pdp: String? = null,
    val plp: String? = null,
    val cart: String? = null,
    val orders: String? = null,
    val wishlist: String? = null
)
