/*
 * Serializable switcher entry pairing an icon string with a LinkConfig.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent.
 */
@Serializable
data class HomepageSwitcherTheme(
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null
)
