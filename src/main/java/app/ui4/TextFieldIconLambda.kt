/*
 * Captures the arguments of a plain text field. When a composer invokes it, it forwards them to
 * ScreenComponents.PlainTextField with two flag words built by d_2.e0.
 */
package app.ui4

import C0.q_2
import app.input.a0_2
import app.input.b0_2
import app.ui.compose.ScreenComponents
import kotlin.jvm.internal.Lambda
import p0.d_2
import p0.m_2
import q1.F_2

class TextFieldIconLambda(
    val textState: q_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: v1.k,
    val interactionSource: F_2,
    val label: String,
    val leadingIcon: b0_2,
    val trailingIcon: a0_2,
    content: Function1<*, *>,
    val minLines: Int,
    val flags: Int,
    val secondaryFlags: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    /**
     * Stored as Lambda and cast back to Function1 at the call, so a content function that is not a
     * Lambda fails with ClassCastException at construction.
     */
    val content: Lambda<*> = content as Lambda<*>

    override fun invoke(composer: m_2, changed: Int) {
        val changedFlags = d_2.e0(flags or 1)
        val changedFlags1 = d_2.e0(secondaryFlags)
        ScreenComponents.PlainTextField(
            textState, enabled, readOnly, colors, interactionSource, label, leadingIcon, trailingIcon,
            content as Function1<*, *>, minLines, composer, changedFlags, changedFlags1
        )
    }
}
