/*
 * Holds a check circle's color and border; each falls back to its default when input omits it.
 */
package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import kotlinx.serialization.Serializable

@Serializable
data class CheckCircleTheme(
    val color: String = "#00FFFFFF",
    val border: BorderStyle = BorderStyle.empty,
)
