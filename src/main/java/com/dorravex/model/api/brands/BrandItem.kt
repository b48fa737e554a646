/*
 * Holds one brand read by kotlinx.serialization from JSON keys matching its property names.
 */
package com.dorravex.model.api.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, because no property has a default.
 */
@Serializable
data class BrandItem(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("image")
    val image: String,
    @SerialName("parentId")
    val parentId: String,
    @SerialName("isFavourite")
    val isFavourite: Boolean
)
