/*
 * Holds one category menu entry that kotlinx.serialization decodes from JSON.
 */
package com.dorravex.model.api.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present, and other absent keys decode as empty strings.
 */
@Serializable
data class CategoryMenuItem(
    val id: String,
    @SerialName("parentID")
    val parentId: String = "",
    val title: String = "",
    val handle: String = "",
    val image: String = "",
    val type: String = ""
)
