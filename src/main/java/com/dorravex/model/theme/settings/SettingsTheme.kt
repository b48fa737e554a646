/*
 * Describes the theme for a settings screen as a kotlinx.serialization data class. It holds an
 * optional navigation bar, header image, per-setting items, actions and default-value color, plus
 * a background color, padding and a layout order. Each property maps to the JSON key of the same
 * name, and any missing key takes its default.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the layout key is absent, it defaults to five entries in the order Language, Currency,
 * Location, Country, CloneStore. An explicit JSON null leaves it null rather than restoring that
 * list.
 */
@Serializable
public data class SettingsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String = "#00FFFFFF",
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("headerImage")
    val headerImage: ImageTheme? = null,
    @SerialName("language")
    val language: SettingsThemeItem? = null,
    @SerialName("currency")
    val currency: SettingsThemeItem? = null,
    @SerialName("country")
    val country: SettingsThemeItem? = null,
    @SerialName("city")
    val city: SettingsThemeItem? = null,
    @SerialName("cloneStore")
    val cloneStore: SettingsThemeItem? = null,
    @SerialName("actions")
    val actions: SettingsThemeActions? = null,
    @SerialName("defaultValueBackgroundColor")
    val defaultValueBackgroundColor: ColorConfig? = null,
    @SerialName("layout")
    val layout: List<SettingsLayout>? = listOf(
        SettingsLayout.Language,
        SettingsLayout.Currency,
        SettingsLayout.Location,
        SettingsLayout.Country,
        SettingsLayout.CloneStore
    )
)
