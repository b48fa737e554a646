/*
 * Carries optional label and list-separator styling decoded by kotlinx.serialization.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class SsoTheme(
    val label: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null
)
