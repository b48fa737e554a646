/*
 * Holds serializable list styling: optional nested themes for section headers, cells, the header
 * label and separators, plus spacing, column, padding, border and background values.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a key still decodes, with absent nested themes
 * left null, columnCount set to 1 and cellSpacing to 0.
 */
@Serializable
data class ListTheme(
    @SerialName("sectionHeader")
    val sectionHeader: ListSectionHeaderTheme? = null,
    @SerialName("cell")
    val cell: ListCellTheme? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int = 0,
    @SerialName("columnCount")
    val columnCount: Int = 1,
    @SerialName("header")
    val header: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle = BorderStyle.empty,
    @SerialName("backgroundColor")
    val backgroundColor: String = "#00FFFFFF",
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null
)
