/*
 * Groups the spacing, background, border, bottom spacer and a nested ActiveFilterTheme for the
 * active-filters stack.
 */
package com.dorravex.model.theme.filter

import kotlinx.serialization.Serializable
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListSeparatorTheme

@Serializable
data class ActiveFiltersStackTheme(
    val horizontalSpacing: Int = 8,
    val backgroundColor: String? = null,
    val activeFilter: ActiveFilterTheme? = null,
    val borderStyle: BorderStyle? = null,
    val bottomSpacer: ListSeparatorTheme? = null
)
