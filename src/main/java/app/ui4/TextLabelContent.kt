/*
 * Draws one text label chosen by variant: 0 and 1 use StyledTextField in regular style at sizes 16
 * and 14, 2 calls b3_2.b with a TextStyle whose font weight is y_2.j, and every other value calls
 * b3_2.b with no style.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import f0.b3_2
import p1.y_2

class TextLabelContent(
    private val text: String?,
    private val variant: Int,
) {
    @Composable
    fun invoke() {
        // Any variant other than 0, 1 and 2, including negative ones, takes the else branch; for
        // example variant 5 with text "Hi" calls b3_2.b("Hi").
        when (variant) {
            0 -> {
                // Variants 0 and 1 draw a null text as empty. The other variants render nothing
                // when text is null.
                StyledTextField(
                    text = text.orEmpty(),
                    labelTheme = LabelTheme(
                        textStyle = TextStyle(
                            "regular",
                            16,
                            "#000000"
                        )
                    )
                )
            }

            1 -> {
                StyledTextField(
                    text = text.orEmpty(),
                    labelTheme = LabelTheme(
                        textStyle = TextStyle(
                            "regular",
                            14,
                            "#000000"
                        )
                    )
                )
            }

            2 -> {
                // Copying the property into a local lets the null check smart-cast it to String
                // for the call.
                val text = this.text
                if (text != null) {
                    b3_2.b(text, style = androidx.compose.ui.text.TextStyle(fontWeight = y_2.j))
                }
            }

            else -> {
                val text = this.text
                if (text != null) {
                    b3_2.b(text)
                }
            }
        }
    }
}
