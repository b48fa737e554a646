/*
 * Holds the styling for a bottom sheet (background colour, title, cancel, selected and unselected
 * label themes, padding, corner radius, separator and border) and can be decoded with
 * kotlinx.serialization.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds with any key missing: absent themes stay null,
 * padding becomes Padding.empty and cornerRadius becomes 0.
 */
@Serializable
data class BottomSheetStyle(
    val backgroundColor: ColorConfig? = null,
    val cancel: LabelTheme? = null,
    val title: LabelTheme? = null,
    val padding: Padding = Padding.empty,
    val selected: LabelTheme? = null,
    val unselected: LabelTheme? = null,
    val cornerRadius: Int = 0,
    val separator: ListSeparatorTheme? = null,
    val border: BorderStyle? = null,
)
