/*
 * Groups a dropdown's optional label themes with a list theme; empty is one shared instance built
 * entirely from defaults.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class DropdownTheme(
    val label: LabelTheme? = null,
    val selectedField: LabelTheme? = null,
    val list: ListTheme = ListTheme()
) {

    companion object {

        val empty = DropdownTheme()
    }
}
