/*
 * Holds serializable styling for a list cell's icon, with a default for every field.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys take these defaults; border maps to the "borderStyle" key.
 */
@Serializable
data class ListCellIconTheme(
    val padding: Padding = Padding.empty,
    val backgroundColor: String? = "#00FFFFFF",
    @SerialName("borderStyle") val border: BorderStyle = BorderStyle.empty,
    val name: String? = null,
    val alignment: LabelAlignment? = LabelAlignment.End,
    val color: String? = null,
    val size: SizeStyle? = null,
)
