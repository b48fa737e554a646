/*
 * Groups optional styling for filters: border, active-filter stack, buttons, detail and master
 * lists, navigation bar and separator color, read through kotlinx.serialization.
 */
package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits any key still decodes and leaves that part
 * unset.
 */
@Serializable
data class FiltersTheme(
    val border: BorderStyle? = null,
    val activeFiltersStack: ActiveFiltersStackTheme? = null,
    val buttons: FiltersButtonsTheme? = null,
    val detailList: ListTheme? = null,
    val masterList: ListTheme? = null,
    val navigationBar: FiltersNavigationBarTheme? = null,
    val separatorColor: String? = null
)
