/*
 * Holds the serialized style settings of a button item and turns them into display values for
 * either the selected or the unselected state: fill colour, title text, label theme, border and
 * image. Every property is nullable or defaulted, so each getter falls back to fixed values when
 * the input omits a field. Callers pass the selection state and, for items holding several
 * buttons, an index into titles or images.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

/**
 * Serial names match the property names; being abstract, only subclasses are created.
 */
@Serializable
abstract class BaseStyleButton(
    @SerialName("width") val width: Int? = null,
    @SerialName("titles") val titles: List<String>? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("images") val images: List<String> = listOf(),
    @SerialName("capitalised") val capitalised: Boolean? = null,
    @SerialName("fontColor") val fontColor: ColorConfig? = null,
    @SerialName("fontSize") val fontSize: Int? = null,
    @SerialName("fontType") val fontType: String? = null,
    @SerialName("imageUrl") val imageUrl: String? = null,
    @SerialName("imagePosition") val imagePosition: Alignment? = null,
    @SerialName("imageTint") val imageTint: ColorConfig? = null,
    @SerialName("buttonColor") val buttonColor: ColorConfig? = null,
    @SerialName("buttonGradient") val buttonGradient: List<ColorConfig>? = null,
    @SerialName("borderRadius") val borderRadius: Int? = null,
    @SerialName("borderWidth") val borderWidth: Float? = null,
    @SerialName("borderColor") val borderColor: ColorConfig? = null,
    @SerialName("buttonTextDecoration") val buttonTextDecoration: String? = null,
    @SerialName("selectedButtonColor") val selectedButtonColor: ColorConfig? = null,
    @SerialName("selectedButtonTextDecoration") val selectedButtonTextDecoration: String? = null,
    @SerialName("selectedBorderRadius") val selectedBorderRadius: Int? = null,
    @SerialName("selectedBorderWidth") val selectedBorderWidth: Float? = null,
    @SerialName("selectedBorderColor") val selectedBorderColor: ColorConfig? = null,
    @SerialName("selectedSubBorderStyleType") val selectedSubBorderStyleType: String? = null,
    @SerialName("selectedSubBorderColor") val selectedSubBorderColor: ColorConfig? = null,
    @SerialName("selectedSubBorderWidth") val selectedSubBorderWidth: Int? = null,
    @SerialName("selectedFontColor") val selectedFontColor: ColorConfig? = null,
    @SerialName("selectedFontSize") val selectedFontSize: Int? = null,
    @SerialName("selectedFontType") val selectedFontType: String? = null,
    @SerialName("selectedTitles") val selectedTitles: List<String>? = null
): VLayoutItemAttributes() {
    fun getButtonColor(isSelected: Boolean): String = if (isSelected) {
        // Selected falls back first to the unselected colour, then white: with selectedButtonColor
        // absent and buttonColor "#000000", the result is "#000000".
        selectedButtonColor?.color ?: buttonColor?.color ?: "#FFFFFF"
    } else {
        // The unselected state never reads selectedButtonColor.
        buttonColor?.color ?: "#FFFFFF"
    }

    // A negative index means the single title rather than an entry of titles
    fun getTitle(buttonIndex: Int = -1): String? = if (buttonIndex >= 0) {
        // getOrNull gives null for an index past the end, such as 3 with two titles, or when
        // titles is absent; title is not used as a fallback.
        titles?.getOrNull(buttonIndex)
    } else {
        title
    }

    // Only the exact strings "top" or "bottom" produce a border; any other value, including null,
    // yields null. The result wraps a BorderStyle on that one edge, taking its corner radius from
    // selectedBorderRadius and defaulting width to 0.
    fun generateSubBorderLine(): BorderStyle? =
        if (selectedSubBorderStyleType == "top") BorderStyle(top = BorderStyle(
            cornerRadius = selectedBorderRadius ?: 0,
            color = selectedSubBorderColor?.color ?: "#FFFFFF",
            width = selectedSubBorderWidth ?: 0,
        ))
        else if (selectedSubBorderStyleType == "bottom") BorderStyle(bottom = BorderStyle(
            cornerRadius = selectedBorderRadius ?: 0,
            color = selectedSubBorderColor?.color ?: "#FFFFFF",
            width = selectedSubBorderWidth ?: 0,
        ))
        else null

    // Both states are centred and share capitalised. The selected state does not fall back to the
    // unselected font settings: a missing selectedFontSize gives 12 even when fontSize is 20. Text
    // decoration passes through without a default.
    fun generateTitleLabelTheme(isSelected: Boolean) = LabelTheme(
        textAlignment = LabelAlignment.Center,
        textStyle = if (isSelected) TextStyle(
            fontStyle = selectedFontType ?: "regular",
            fontSize = selectedFontSize ?: 12,
            textColor = selectedFontColor?.color ?: "#000000",
            capitalise = capitalised ?: false,
            textDecoration = selectedButtonTextDecoration,
        )
        else TextStyle(
            fontStyle = fontType ?: "regular",
            fontSize = fontSize ?: 12,
            textColor = fontColor?.color ?: "#000000",
            capitalise = capitalised ?: false,
            textDecoration = buttonTextDecoration,
        ),
    )

    fun getButtonBorder(isSelected: Boolean): BorderStyle? = if (isSelected) {
        // Selected buttons get only the sub-border line, so this returns null unless the
        // sub-border type is "top" or "bottom".
        generateSubBorderLine()
    } else {
        // borderWidth is truncated by toInt, so 1.9 becomes 1; the unselected border is never
        // null.
        BorderStyle(
            width = borderWidth?.toInt() ?: 0,
            color = borderColor?.color ?: "#FFFFFF",
            cornerRadius = borderRadius ?: 0,
        )
    }

    // Unlike getTitle, a negative or default index gives null rather than a single image; an index
    // past the end also gives null.
    fun getImage(buttonIndex: Int = -1): String? = buttonIndex.takeIf { it >= 0 }?.let {
        images.getOrNull(it)
    }

    // Since position is non-null, this is false whenever imagePosition is absent, as well as when
    // imageUrl is absent.
    fun showImageButton(position: Alignment): Boolean = imageUrl != null && imagePosition == position
}
