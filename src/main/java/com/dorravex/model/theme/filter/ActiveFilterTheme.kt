/*
 * Holds the styling of one entry in ActiveFiltersStackTheme; every field defaults to null, so
 * decoded input may leave out any key.
 */
package com.dorravex.model.theme.filter

import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme

@Serializable
data class ActiveFilterTheme(
    val borderStyle: BorderStyle? = null,
    val backgroundColor: String? = null,
    val label: LabelTheme? = null,
)
