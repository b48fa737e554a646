/*
 * One class serves two different composable calls. The first constructor sets variant 0, and
 * invoke then calls ScreenComponents.LabelledTextField. The second sets variant 1, and invoke then
 * calls c on the E2_2 it was given. Fields shared by both shapes are typed Any? so either
 * constructor's values fit, and invoke casts them back to the types that constructor accepted.
 * Each constructor therefore has to store types matching the casts in its own branch.
 */
package app.ui4

import C0.q_2
import R.t0_2
import app.input.a0_2
import app.input.b0_2
import app.ui.compose.ScreenComponents
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import app.core2.A2_2
import app.core2.E2_2
import kotlin.jvm.internal.Lambda
import p0.d_2
import p0.m_2
import q1.F_2
import q1.y_2

class TextFieldPairLambda : Lambda<Unit>, Function2<m_2, Int, Unit> {

    /**
     * Only the constructors set it, to 0 or 1; invoke treats anything other than 0 as the second
     * shape.
     */
    val variant: Int

    /**
     * A q_2 in variant 0; in variant 1, an E2_2 that invoke also uses as the receiver of the call.
     */
    val textState: Any?

    val enabled: Boolean

    val readOnly: Boolean

    val singleLine: Boolean

    val label: String

    val colors: Any?

    val keyboardOptions: Any?

    val interactionSource: F_2

    val visualTransformation: Any?

    val theme: Any?

    val scrollState: Any?

    val onValueChange: Any?

    val supportingText: Any?

    val imeAction: Int

    /**
     * A String in variant 0 but a Function2 in variant 1, so the cast in invoke depends on the
     * variant.
     */
    val placeholder: Any?

    val labelTheme: Any?

    val minLines: Int

    val maxLines: Int

    constructor(
        textState: q_2, enabled: Boolean, readOnly: Boolean, singleLine: Boolean, label: String, colors: v1.k,
        keyboardOptions: J0.q_2, interactionSource: F_2, visualTransformation: y_2, theme: TextFieldTheme,
        scrollState: b0_2, onValueChange: a0_2, supportingText: Function1<*, *>, imeAction: Int, placeholder: String,
        labelTheme: LabelTheme, minLines: Int, maxLines: Int
    ) : super(2) {
        this.variant = 0
        this.textState = textState
        this.enabled = enabled
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.label = label
        this.colors = colors
        this.keyboardOptions = keyboardOptions
        this.interactionSource = interactionSource
        this.visualTransformation = visualTransformation
        this.theme = theme
        this.scrollState = scrollState
        this.onValueChange = onValueChange
        this.supportingText = supportingText
        this.imeAction = imeAction
        this.placeholder = placeholder
        this.labelTheme = labelTheme
        this.minLines = minLines
        this.maxLines = maxLines
    }

    /**
     * Stores values of other types in the same fields, for example Function2 values in
     * keyboardOptions, theme and scrollState, which the else branch of invoke casts back.
     */
    constructor(
        textState: E2_2, label: String, placeholder: Function2<*, *, *>, enabled: Boolean, readOnly: Boolean,
        interactionSource: F_2, colors: Q.k, singleLine: Boolean, keyboardOptions: Function2<*, *, *>,
        visualTransformation: Function2<*, *, *>, theme: Function2<*, *, *>, scrollState: Function2<*, *, *>,
        onValueChange: J0.a0_2, supportingText: A2_2, labelTheme: t0_2, imeAction: Int, minLines: Int, maxLines: Int
    ) : super(2) {
        this.variant = 1
        this.textState = textState
        this.label = label
        this.placeholder = placeholder
        this.enabled = enabled
        this.readOnly = readOnly
        this.interactionSource = interactionSource
        this.colors = colors
        this.singleLine = singleLine
        this.keyboardOptions = keyboardOptions
        this.visualTransformation = visualTransformation
        this.theme = theme
        this.scrollState = scrollState
        this.onValueChange = onValueChange
        this.supportingText = supportingText
        this.labelTheme = labelTheme
        this.imeAction = imeAction
        this.minLines = minLines
        this.maxLines = maxLines
    }

    /**
     * variant is fixed together with the values it describes, so each branch sees only the types
     * its own constructor stored and its casts line up with them.
     */
    override fun invoke(composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                // minLines goes to d_2.e0 with its lowest bit forced on (4 becomes 5), and
                // maxLines goes in unchanged.
                val changedFlags = d_2.e0(minLines or 1)
                val changedFlags1 = d_2.e0(maxLines)
                ScreenComponents.LabelledTextField(
                    textState as q_2, enabled, readOnly, singleLine, label, colors as v1.k,
                    keyboardOptions as J0.q_2, interactionSource, visualTransformation as y_2,
                    theme as TextFieldTheme, scrollState as b0_2, onValueChange as a0_2,
                    supportingText as Function1<*, *>, imeAction, placeholder as String, labelTheme as LabelTheme,
                    composer, changedFlags, changedFlags1
                )
            }
            else -> {
                // Here imeAction supplies the first flag word with its lowest bit set and minLines
                // the second, while maxLines is passed raw as the last argument.
                val changedFlags = d_2.e0(imeAction or 1)
                val changedFlags1 = d_2.e0(minLines)
                (textState as E2_2).c(
                    label, placeholder as Function2<*, *, *>, enabled, readOnly, interactionSource, colors as Q.k,
                    singleLine, keyboardOptions as Function2<*, *, *>, visualTransformation as Function2<*, *, *>,
                    theme as Function2<*, *, *>, scrollState as Function2<*, *, *>, onValueChange as J0.a0_2,
                    supportingText as A2_2, labelTheme as t0_2, composer, changedFlags, changedFlags1, maxLines
                )
            }
        }
    }
}
