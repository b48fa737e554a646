/*
 * Serializable podcast theme holding one video background value, which defaults to an empty string
 * rather than null.
 */
package com.dorravex.model.theme.podcast

import kotlinx.serialization.Serializable

@Serializable
data class PodcastTheme (
    val videoBackground: String? = ""
)
