/*
 * Holds one blog category entry read from JSON through kotlinx.serialization.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any key may be absent.
 */
@Serializable
data class BlogCategoryTags(
    @SerialName("title")
    val title: String? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("type")
    val type: String? = null
)
