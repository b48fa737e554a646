/*
 * Serializable category reference whose fields all have defaults, so absent JSON keys still
 * decode.
 */
package com.dorravex.model.api

import kotlinx.serialization.Serializable

@Serializable
data class RelatedCategory(
    val id: String = "",
    val name: String = "",
    val imageUrl: String? = null
)
