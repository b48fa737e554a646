/*
 * Holds the theme settings for a markets screen, decoded from JSON with kotlinx.serialization.
 * Every field has a default, so a key missing from the JSON takes that default instead of failing
 * decoding.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.settings.SettingsThemeActions
import com.dorravex.model.theme.settings.SettingsThemeItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the nullable fields, padding and countrySeparator are never null, and a missing
 * countrySeparator becomes " / ".
 */
@Serializable
data class MarketsConfigTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("language")
    val language: SettingsThemeItem? = null,
    @SerialName("country")
    val country: SettingsThemeItem? = null,
    @SerialName("actions")
    val actions: SettingsThemeActions? = null,
    @SerialName("countrySeparator")
    val countrySeparator: String = " / "
)
