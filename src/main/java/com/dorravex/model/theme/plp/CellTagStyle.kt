/*
 * Serializable padding settings for two cell tags; fields missing from decoded data fall back to
 * Padding.empty.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class CellTagStyle(
    val tag1Padding: Padding = Padding.empty,
    val tag2Padding: Padding = Padding.empty
)
