/*
 * Renders a label inside a Row in one of two forms. While showIcon is set, it shows a small
 * circular progress spinner sized and coloured from the theme's text style. Otherwise it shows a
 * Text whose case, line limit and style come from the theme, falling back to the constructor
 * values. In both forms, the block given to conditionalModifier with enabled applies
 * AlphaModifierLambda, which adds a fill weight of 1 in the caller's RowScope.
 */
package app.image2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.conditionalModifier
import app.sdk.util.SdkHelpers
import app.ui7.toTextStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import java.util.Locale

internal class LabelContentLambda2(private val showIcon: Boolean, val modifier: Modifier, val enabled: Boolean, val theme: LabelTheme?, val defaultMaxLines: Int, val text: String, val defaultFontSize: Int, val color: TextAlign?, val fontSize: TextOverflow, val onClick: ((TextLayoutResult) -> Unit)?) {
        @Composable
        operator fun invoke(rowScope: RowScope) {
            if (showIcon) {
                Box(
                    modifier = modifier.wrapContentSize().conditionalModifier(enabled, null) {
                        AlphaModifierLambda(0, rowScope)(this)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // The diameter in dp equals the theme font size or 14, so a font size of 20
                    // gives a 20.dp spinner; the colour falls back to the integer passed to
                    // parseColorOrDefault.
                    CircularProgressIndicator(
                        modifier = Modifier.size((theme?.textStyle?.fontSize ?: 14).dp),
                        color = Color(SdkHelpers.parseColorOrDefault(-16777216, theme?.textStyle?.textColor)),
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // Max lines fall back to defaultMaxLines; the style's numeric argument is the
                // theme kerning truncated to Int, or defaultFontSize when it is absent.
                Text(
                    modifier = modifier.wrapContentSize().conditionalModifier(enabled, null) {
                        AlphaModifierLambda(1, rowScope)(this)
                    },
                    maxLines = theme?.maxLine ?: defaultMaxLines,
                    text = when (theme?.textStyle?.textCase) {
                        TextCase.UpperCase -> text.uppercase(Locale.getDefault())
                        TextCase.LowerCase -> text.lowercase()
                        // Only the first character changes, so "hello world" becomes "Hello
                        // world"; any other or null case uppercases the whole text only when
                        // capitalise is true.
                        TextCase.Title -> text.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                        else -> if (theme?.textStyle?.capitalise == true) text.uppercase(Locale.getDefault()) else text
                    },
                    textAlign = color,
                    overflow = fontSize,
                    onTextLayout = onClick,
                    style = theme?.textStyle.toTextStyle(theme?.textAlignment, theme?.textStyle?.textKerning?.toInt() ?: defaultFontSize)
                )
            }
        }
}
