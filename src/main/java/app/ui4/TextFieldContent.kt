/*
 * Builds the inner content of a themed text field around the inner text field lambda it is given.
 * invoke first folds that lambda into the dirty bits, and when the skip test passes it calls
 * composer.O() and builds nothing. Otherwise it derives colors from the border style and theme and
 * padding from the theme. It wraps the placeholder and trailing-icon content through b_2.c and
 * hands everything to E2_2.a.c. Missing theme values fall back to fixed defaults rather than
 * failing.
 */
package app.ui4

import J0.U_2
import J0.v_2
import R.u0_2
import app.input.b0_2
import app.home.ComposableSectionLambda
import app.sdk.util.SdkHelpers
import app.ui.bridge.ScreenLambda
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import app.core2.E2_2
import kotlin.jvm.internal.Lambda
import p0.Y_2
import p0.m_2
import p0.p_2
import q1.F_2
import q1.y_2
import x0.b_2

class TextFieldContent(
    val textState: y_2,
    val enabled: Boolean,
    val decorator: Function2<*, *, *>,
    val borderStyle: BorderStyle?,
    val theme: TextFieldTheme?,
    val isError: Boolean,
    val interactionSource: F_2,
    val scrollState: Q.k,
    val singleLine: Boolean,
    val label: String,
    val placeholderTheme: TextFieldTheme,
    val labelTheme: LabelTheme,
    val colors: b0_2,
    val trailingIcon: Y_2<*>
) : Lambda<Unit>(3), Function3<Function2<*, *, *>, m_2, Int, Unit> {

    override fun invoke(innerTextField: Function2<*, *, *>, composer: m_2, changed: Int) {
        var dirty = changed
        // When changed carries none of the 0xe bits, 4 or 2 is added depending on
        // composer.h(innerTextField). For example, changed 16 with h false gives 18, which meets
        // the skip test below.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as p_2).h(innerTextField)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
            (composer as p_2).O()
        } else {
            val defaults = E2_2.a
            val text = textState.a.text
            // The decorator is passed on only while enabled; a disabled field gets null in its
            // place.
            val decoration = if (enabled) decorator else null
            // The bottom border color wins over the general border color
            val focusedIndicatorColor = U_2.c(
                SdkHelpers.parseColorOrDefault(-16777216, borderStyle?.bottom?.color ?: borderStyle?.color)
            )
            // Identical to the focused color, so the indicator looks the same in focused and
            // unfocused states.
            val unfocusedIndicatorColor = U_2.c(
                SdkHelpers.parseColorOrDefault(-16777216, borderStyle?.bottom?.color ?: borderStyle?.color)
            )
            // Text, cursor and disabled-text colors all read the same theme textColor, so they
            // always match; without one, each falls back to v_2.b.
            val textColorValue = theme?.textStyle?.textColor
            val textColor = if (textColorValue != null) {
                U_2.c(SdkHelpers.parseColorOrDefault(-16777216, textColorValue))
            } else {
                v_2.b
            }
            val cursorColorValue = theme?.textStyle?.textColor
            val cursorColor = if (cursorColorValue != null) {
                U_2.c(SdkHelpers.parseColorOrDefault(-16777216, cursorColorValue))
            } else {
                v_2.b
            }
            val disabledTextColorValue = theme?.textStyle?.textColor
            val disabledTextColor = if (disabledTextColorValue != null) {
                U_2.c(SdkHelpers.parseColorOrDefault(-16777216, disabledTextColorValue))
            } else {
                v_2.b
            }
            // Unlike the two indicator colors above, the disabled indicator ignores the bottom
            // border color and uses only the general one.
            val disabledIndicatorColor = U_2.c(SdkHelpers.parseColorOrDefault(-16777216, borderStyle?.color))
            val backgroundColorValue = theme?.backgroundColor
            val backgroundColor = if (backgroundColorValue != null) {
                U_2.c(SdkHelpers.parseColorOrDefault(-16777216, backgroundColorValue))
            } else {
                v_2.e
            }
            val textFieldColors = E2_2.d(
                textColor, disabledTextColor, backgroundColor, cursorColor,
                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, composer, 2096912
            )
            // Each missing padding side becomes 0. u0_2 takes left, top, right, bottom in that
            // order, so a theme with only top 8 gives u0_2(0, 8, 0, 0).
            val top = theme?.padding?.top ?: 0
            val bottom = theme?.padding?.bottom ?: 0
            val left = theme?.padding?.left ?: 0
            val right = theme?.padding?.right ?: 0
            val contentPadding = u0_2(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            val placeholder = b_2.c(
                -1999563134,
                ComposableSectionLambda(textState, label, placeholderTheme, labelTheme, 1),
                composer
            )
            val trailing = b_2.c(-943952623, ScreenLambda(26, colors, trailingIcon), composer)
            // The first flag word keeps dirty bits 2, 4 and 8 moved up three places; dirty 4
            // becomes 0x20, giving 0x6030c20.
            defaults.c(
                text, innerTextField, isError, true, interactionSource, scrollState, singleLine, null,
                placeholder, decoration, trailing, null, textFieldColors, contentPadding, composer,
                ((dirty shl 3) and 0x70) or 0x6030c00, 24582, 2176
            )
        }
    }
}
