/*
 * Serializable list section header style; label stays null when the encoded data omits it.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class ListSectionHeaderTheme(
    val label: LabelTheme? = null
)
