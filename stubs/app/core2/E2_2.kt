/**
 * Stands in for Compose Material's TextFieldDefaults under its R8 name app.core2.E2_2 (and
 * [A2_2], its TextFieldColors), called with the composer by hand as app.ui4's text-field lambdas
 * call it: [a] the defaults object, whose [c] hands on to TextFieldDefaults.TextFieldDecorationBox;
 * the static [d] to TextFieldDefaults.textFieldColors with the seven colours the callers set
 * (packed in Longs, as the compiled call passes them). A parameter of [c] whose bit is set in its
 * defaults mask (bit 7 the label, 11 the shape) takes the decoration box's default.
 */
package app.core2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/** Compose Material's TextFieldColors under its R8 name. */
typealias A2_2 = TextFieldColors

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class E2_2 private constructor() {

    /**
     * TextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors,
     * contentPadding). The callers type the visual-transformation slot as q1.F_2; a value that is no
     * VisualTransformation shows the text as it is (VisualTransformation.None).
     */
    fun c(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean,
        visualTransformation: Any?, interactionSource: InteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, shape: Shape?,
        colors: TextFieldColors, contentPadding: PaddingValues?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val box = decorationBox as (DecorationBoxArguments, Composer, Int) -> Unit
        box(
            DecorationBoxArguments(
                value, innerTextField, enabled, singleLine,
                visualTransformation as? VisualTransformation ?: VisualTransformation.None,
                interactionSource, isError, if (given(7)) label else null, placeholder, leadingIcon, trailingIcon,
                if (given(11)) shape else null, colors, contentPadding,
            ),
            composer, 0,
        )
    }

    /** The decoration box's arguments, handed to the composable below in one value. */
    private class DecorationBoxArguments(
        val value: String, val innerTextField: Any, val enabled: Boolean, val singleLine: Boolean,
        val visualTransformation: VisualTransformation, val interactionSource: InteractionSource,
        val isError: Boolean, val label: Any?, val placeholder: Any?,
        val leadingIcon: Any?, val trailingIcon: Any?, val shape: Shape?,
        val colors: TextFieldColors, val contentPadding: PaddingValues?,
    )

    companion object {
        /** The defaults object (TextFieldDefaults). */
        @JvmField
        val a = E2_2()

        /**
         * textFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor,
         * focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor), the others at
         * their defaults.
         */
        @JvmStatic
        fun d(
            textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long,
            focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long,
            composer: Composer, changed: Int,
        ): TextFieldColors {
            val colors = textFieldColors as (LongArray, Composer, Int) -> TextFieldColors
            return colors(
                longArrayOf(
                    textColor, disabledTextColor, backgroundColor, cursorColor,
                    focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
                ),
                composer, 0,
            )
        }

        /** A hand-written slot lambda as a composable one: it runs with the current composer. */
        private fun slot(content: Any?): (@Composable () -> Unit)? =
            content?.let {
                {
                    when (it) {
                        is x0.a_2 -> it.invoke(currentComposer, 0)
                        else -> (it as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                    }
                }
            }

        @OptIn(ExperimentalMaterialApi::class)
        private val decorationBox: @Composable (DecorationBoxArguments) -> Unit = { args ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = args.value,
                innerTextField = slot(args.innerTextField)!!,
                enabled = args.enabled,
                singleLine = args.singleLine,
                visualTransformation = args.visualTransformation,
                interactionSource = args.interactionSource,
                isError = args.isError,
                label = slot(args.label),
                placeholder = slot(args.placeholder),
                leadingIcon = slot(args.leadingIcon),
                trailingIcon = slot(args.trailingIcon),
                shape = args.shape ?: TextFieldDefaults.TextFieldShape,
                colors = args.colors,
                contentPadding = args.contentPadding
                    ?: if (args.label == null) TextFieldDefaults.textFieldWithoutLabelPadding()
                    else TextFieldDefaults.textFieldWithLabelPadding(),
            )
        }

        private val textFieldColors: @Composable (LongArray) -> TextFieldColors = { c ->
            TextFieldDefaults.textFieldColors(
                textColor = Color(c[0].toULong()),
                disabledTextColor = Color(c[1].toULong()),
                backgroundColor = Color(c[2].toULong()),
                cursorColor = Color(c[3].toULong()),
                focusedIndicatorColor = Color(c[4].toULong()),
                unfocusedIndicatorColor = Color(c[5].toULong()),
                disabledIndicatorColor = Color(c[6].toULong()),
            )
        }
    }
}
