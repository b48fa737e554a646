/*
 * Serializable splash video setting, default only when its video theme is default and
 * first-install-only display is off.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class SplashVideoTheme(val video: VideoTheme, val displayOnlyOnFirstInstall: Boolean = false) {
    fun isDefault() = video.isDefault && !displayOnlyOnFirstInstall
}
