/*
 * Serializable video settings; defaults are no URL, no looping, and transition on finish.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class VideoTheme(
    val shouldLoop: Boolean = false,
    val transitionOnFinish: Boolean = true,
    val url: String? = null
) {
    /**
     * True only when every field equals its default value.
     */
    val isDefault: Boolean
        get() = url == null && !shouldLoop && transitionOnFinish
}
