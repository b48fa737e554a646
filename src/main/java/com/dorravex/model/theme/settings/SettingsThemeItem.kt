/*
 * Describes the styling of a settings row; label, value and menu have no defaults, so decoding
 * fails without them, while a missing padding becomes Padding.empty.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class SettingsThemeItem(
    val padding: Padding = Padding.empty,
    val label: LabelTheme,
    val value: LabelTheme,
    val menu: ListTheme,
)
