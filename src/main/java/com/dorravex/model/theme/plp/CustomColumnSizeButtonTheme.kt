/*
 * Serializable column-size button theme where every field is optional; hideDetails defaults to
 * false rather than null, while button and columns default to null.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class CustomColumnSizeButtonTheme(
    val button: LabelTheme? = null,
    val columns: Int? = null,
    val hideDetails: Boolean? = false
)
