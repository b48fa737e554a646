/*
 * Describes how a label is drawn as one serializable value: text, alignment, text style, spacing,
 * border and background, plus optional icon, image, link style, position, size and visibility,
 * with a derived line limit for display.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * Every property has a default; maxLine passes null and any nonzero count through unchanged, so 3
 * stays 3.
 */
@Serializable
data class LabelTheme(
    val text: String? = null,
    val textAlignment: LabelAlignment = LabelAlignment.Start,
    val textStyle: TextStyle = TextStyle("regular", 16, "#FFFFFF", false, null, null, null, null, null),
    val padding: Padding = Padding.empty,
    val borderStyle: BorderStyle = BorderStyle.empty,
    val backgroundColor: String = "#00FFFFFF",
    val icon: String? = null,
    val numberOfLines: Int? = null,
    val image: ImageTheme? = null,
    val hyperlinkStyle: HyperlinkStyle? = null,
    val position: PositionModel? = null,
    val isHidden: Boolean? = false,
    val size: FixedSize? = null,
    val margin: Padding? = null
) {

    // A line count of 0 is treated as a single line
    val maxLine: Int?
        get() = if(numberOfLines == null || numberOfLines != 0) numberOfLines else 1
}
