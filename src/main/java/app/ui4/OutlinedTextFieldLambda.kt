/*
 * Holds every argument of an outlined text field so a composer can run it later as a two-argument
 * composable body. invoke passes them all, in the same order, to
 * ScreenComponents.OutlinedTextField, followed by the composer and three integer flag words.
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
import q1.F_2

class OutlinedTextFieldLambda(
    val textState: q_2,
    val decorator: Function1<*, *>,
    val enabled: Boolean,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val label: String,
    val colors: v1.k,
    val keyboardOptions: J0.q_2,
    val interactionSource: F_2,
    val placeholder: String,
    val theme: TextFieldTheme,
    val colors2: b0_2,
    val shape: a0_2,
    val onValueChange: Function1<*, *>,
    val minLines: Int,
    val supportingText: String,
    val labelTheme: LabelTheme,
    val maxLines: Int,
    val imeAction: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // maxLines is or-ed with 1 before d_2.e0, so its lowest bit is always set (6 becomes 7).
        // imeAction goes to d_2.e0 as it is, and flags is passed raw.
        val changedFlags = d_2.e0(maxLines or 1)
        val changedFlags1 = d_2.e0(imeAction)
        ScreenComponents.OutlinedTextField(
            textState, decorator, enabled, readOnly, singleLine, label, colors, keyboardOptions, interactionSource,
            placeholder, theme, colors2, shape, onValueChange, minLines, supportingText, labelTheme, composer,
            changedFlags, changedFlags1, flags
        )
    }
}
