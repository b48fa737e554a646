/*
 * Serializable navigation bar theme in which every field is nullable and defaults to null, so a
 * payload with any subset of these keys still decodes.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName equals its property name, so the JSON keys match the Kotlin names exactly.
 */
@Serializable
data class HomepageNavBarTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("navLogos")
    val navLogos: List<HomepageThemeNavLogo>? = null,
    @SerialName("homepageSwitcher")
    val homepageSwitcher: List<HomepageSwitcherTheme>? = null,
    @SerialName("searchBar")
    val searchBar: SearchBarTheme? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null
)
