/*
 * Holds the countdown widget's display settings and turns its font fields into two label themes,
 * one for the timer digits and one for the text labels. Any font field left unset falls back to a
 * fixed default.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.FontType
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still deserializes.
 */
@Serializable
data class VCountdown(
    val backgroundColor: ColorConfig? = null,
    val timerFontType: FontType? = null,
    val timerFontSize: Int? = null,
    val timerFontColor: ColorConfig? = null,
    val labelFontSize: Int? = null,
    val labelFontColor: ColorConfig? = null,
    val labelFontType: FontType? = null,
    val timestamp: String? = null,
    val endTimeZoneId: String? = null,
    val metafieldKey: String? = null,
    val link: LinkConfig? = null
): VLayoutItemAttributes() {
    fun generateDigitLabelTheme(
    ): LabelTheme {
        // With no font type or size set, this yields "bold" at 18. With no timerFontColor,
        // textColor stays null.
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = timerFontType?.name ?: "bold",
                fontSize = timerFontSize ?: 18,
                textColor = timerFontColor?.color
            )
        )
    }

    fun generateDigitTextLabelTheme(
    ): LabelTheme {
        // Uses the same fallback scheme with "regular" at 12. Padding(4, 0, 0, 0) sets only the
        // first of its four values.
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = labelFontType?.name ?: "regular",
                fontSize = labelFontSize ?: 12,
                textColor = labelFontColor?.color
            ),
            padding = Padding(4, 0, 0, 0),
        )
    }
}
