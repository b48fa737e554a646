/*
 * Holds the shared, serializable settings for a category cell in a vertical layout and derives a
 * centred title label theme from them when an instance is created. Subclasses extend this base,
 * which itself extends VLayoutItemAttributes. Every field is optional: the two id lists default to
 * empty and the rest default to null.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null title fields fall back to regular, 16 and #999999, uncapitalised. For example, a cell
 * sent with only a 20 size gets a regular, 20-point, #999999 title. The label's background reuses
 * the cell backgroundColor, or white when it is absent.
 */
@Serializable
abstract class BaseCategoryCellView(
    @SerialName("numberToDisplay")
    val numberToDisplay: Double? = null,
    @SerialName("imageOverrides")
    val imageOverrides: List<String>? = null,
    @SerialName("categoryPairIds")
    val categoryPairIds: List<String> = emptyList(),
    @SerialName("categoryIds")
    val categoryIds: List<String> = emptyList(),
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("cellHeightMultiplier")
    val cellHeightMultiplier: Double? = null,
    @SerialName("imageHeightMultiplier")
    val imageHeightMultiplier: Double? = null,
    @SerialName("hideTitles")
    val hideTitles: Boolean? = null,
    @SerialName("categoryTitleCapitalised")
    val categoryTitleCapitalised: Boolean? = null,
    @SerialName("categoryTitleFontType")
    val categoryTitleFontType: String? = null,
    @SerialName("categoryTitleFontSize")
    val categoryTitleFontSize: Int? = null,
    @SerialName("categoryTitleFontColor")
    val categoryTitleFontColor: ColorConfig? = null
) : VLayoutItemAttributes() {
    // Built from the legacy title settings unless sent explicitly
    val categoryTitleLabel: LabelTheme = LabelTheme(
        textAlignment = LabelAlignment.Center,
        textStyle = TextStyle(
            fontStyle = categoryTitleFontType ?: "regular",
            fontSize = categoryTitleFontSize ?: 16,
            textColor = categoryTitleFontColor?.color ?: "#999999",
            capitalise = categoryTitleCapitalised ?: false,
        ),
        backgroundColor = backgroundColor?.color ?: "#FFFFFF"
    )
}
