package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import kotlinx.serialization.Serializable

/**
 * A border missing from the input decodes to BorderStyle.empty, never null.
 */
@Serializable
data class QrCode(
    val border: BorderStyle = BorderStyle.empty,
)
