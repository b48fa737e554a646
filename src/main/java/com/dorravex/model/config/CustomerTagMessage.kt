/*
 * Serializable record linking customer tags to a message and an optional image.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key imageUrl fills imageURL, which is null when the key is absent.
 */
@Serializable
data class CustomerTagMessage(
    @SerialName("tags")
    val tags: List<String>,
    @SerialName("message")
    val message: String,
    @SerialName("imageUrl")
    val imageURL: String? = null
)
