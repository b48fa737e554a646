/*
 * Captures the arguments of a styled text field. When a composer invokes it, it passes them in
 * order to ScreenComponents.StyledTextField, with flag words appended after the composer.
 */
package app.ui4

import C0.q_2
import app.input.a0_2
import app.input.b0_2
import app.ui.compose.ScreenComponents
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlin.jvm.internal.Lambda
import p0.d_2
import p0.m_2
import q1.y_2

class TextFieldLambda(
    val textState: q_2,
    val enabled: Boolean,
    val interactionSource: y_2,
    val colors: b0_2,
    val visualTransformation: a0_2,
    val labelTheme: LabelTheme,
    val isError: Boolean,
    val value: String,
    val placeholder: String,
    val theme: TextFieldTheme,
    val scrollState: v1.k,
    val singleLine: Boolean,
    val decorator: Function2<*, *, *>,
    val onValueChange: Function1<*, *>,
    val minLines: Int,
    val maxLines: Int,
    val imeAction: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // minLines goes to d_2.e0 with its lowest bit forced on (2 becomes 3) and maxLines goes in
        // unchanged. imeAction is passed raw as the last argument, without d_2.e0.
        val changedFlags = d_2.e0(minLines or 1)
        val changedFlags1 = d_2.e0(maxLines)
        ScreenComponents.StyledTextField(
            textState, enabled, interactionSource, colors, visualTransformation, labelTheme, isError, value,
            placeholder, theme, scrollState, singleLine, decorator, onValueChange, composer, changedFlags,
            changedFlags1, imeAction
        )
    }
}
