/*
 * Pairs a blog category name with its tag; both keys are required when decoding.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BlogCategoryMenuItem(
    @SerialName("name")
    val name: String,
    
    @SerialName("tag")
    val tag: String
)
