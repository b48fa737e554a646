/*
 * Serializable navigation logo holding one URL, empty when not supplied.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomepageThemeNavLogo(
    @SerialName("url")
    val url: String = "",
)
