/*
 * Holds tokens and endpoint settings read from JSON through kotlinx.serialization.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing tokens decode as empty strings, while a missing appGroup or baseUrl decodes as null.
 */
@Serializable
data class BloomreachConfig (
    @SerialName("projectToken")
    val projectToken: String = "",
    @SerialName("accessToken")
    val accessToken: String = "",
    @SerialName("appGroup")
    val appGroup: String? = null,
    @SerialName("baseUrl")
    val baseUrl: String? = null,
)
