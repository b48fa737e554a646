/*
 * Serializable settings record whose fields are all optional in input: missing keys decode as
 * empty strings or zero.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class SystemInfo(
    val cta: String = "",
    val ctaLinkAndroid: String = "",
    val minimumSystemVersionAndroid: Int = 0,
    val systemMessage: String = "",
    val minimumSystemVersion: String = "",
    val ctaLink: String = ""
)
