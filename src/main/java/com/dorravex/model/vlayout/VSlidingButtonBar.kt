/*
 * Holds serializable styling settings for a bar of titled buttons and turns them into a
 * LabelTheme. Null settings mean unset, and fixed defaults replace them there.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits any key still succeeds. Titles
 * default to an empty list and the rest to null or zero.
 */
@Serializable
data class VSlidingButtonBar(
    val padding: Int = 0,
    val buttonTitles: List<String> = emptyList(),
    val buttonColor: ColorConfig? = null,
    val fontColor: ColorConfig? = null,
    val capitalised: Boolean? = null,
    val fontType: String? = null,
    val fontSize: Int? = null,
    val links: List<LinkConfig>? = null,
    val backgroundColor: ColorConfig? = null,
    val borderWidth: Float? = null,
    val borderColor: ColorConfig? = null,
    val borderRadius: Float? = null
) : VLayoutItemAttributes() {

    /**
     * Border width and radius are truncated by toInt, so 2.7 becomes 2. The theme's background
     * comes from buttonColor; backgroundColor and links are not read here.
     */
    fun generateButtonTheme(): LabelTheme =
        LabelTheme(
            textStyle = TextStyle(
                fontStyle = fontType ?: "Roboto",
                fontSize = fontSize ?: 16,
                textColor = fontColor?.color ?: "#000000",
                capitalise = capitalised ?: false
            ),
            borderStyle = BorderStyle(
                width = borderWidth?.toInt() ?: 0,
                color = borderColor?.color ?: "#FFFFFF",
                cornerRadius = borderRadius?.toInt() ?: 0
            ),
            backgroundColor = buttonColor?.color ?: "#FFFFFF"
        )
}
