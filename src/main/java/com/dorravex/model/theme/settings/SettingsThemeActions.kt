/*
 * Holds the optional save-action label theme; a missing save decodes as null.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class SettingsThemeActions(
    val save: LabelTheme? = null,
)
