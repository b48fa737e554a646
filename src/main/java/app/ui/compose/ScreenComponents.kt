package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modifier.applyPadding
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.basket.TextFieldTheme

/**
 * The card options a product cell is built with: how many characters its texts may show
 * ([maxTextLength]). The short and long text limiters are its two kinds. Its companion holds the
 * shared pieces that the list screens draw between their rows.
 */
abstract class ScreenComponents(val maxTextLength: Int) {

    companion object {
        /**
         * The line between two rows: as wide as the list, [separator]'s width in dp high, in its
         * colour, inside its padding. No theme, or a width of 0, draws nothing.
         */
        @Composable
        fun ListSeparator(separator: ListSeparatorTheme?, modifier: Modifier = Modifier) {
            if (separator == null || separator.width <= 0) return
            Box(
                modifier
                    .applyPadding(separator.padding)
                    .fillMaxWidth()
                    .height(separator.width.dp)
                    .background(Color(parseColorOrDefault(0, separator.color)))
            )
        }

        /**
         * The outlined text field of the forms (the store password among them): [value] in
         * [theme]'s text style, inside its background, border and padding, the theme's placeholder
         * while it is empty ([placeholder], where given, in place of the theme's text); [label]
         * above it in [labelTheme], [supportingText] under it in the theme's error style. Input
         * longer than [maxCharacters] is not taken.
         */
        @Composable
        fun OutlinedTextField(
            value: String,
            onValueChange: (String) -> Unit,
            theme: TextFieldTheme?,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            singleLine: Boolean = false,
            label: String? = null,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            minLines: Int = 1,
            supportingText: String? = null,
            labelTheme: LabelTheme? = null,
            placeholder: String? = null,
            maxCharacters: Int = Int.MAX_VALUE,
        ) {
            val border = theme?.borderStyle ?: BorderStyle.empty
            val shape = RoundedCornerShape(border.cornerRadius.dp)
            var field = Modifier.fillMaxWidth().background(Color(parseColorOrDefault(0, theme?.backgroundColor)), shape)
            if (border.width > 0) field = field.border(border.width.dp, Color(parseColorOrDefault(0, border.color)), shape)
            val textTheme = theme?.textStyle?.let { LabelTheme(textStyle = it, textAlignment = theme.textAlignment ?: LabelAlignment.Start) }
            Column(modifier.applyPadding(theme?.margin)) {
                if (label != null) UiHelpers.ThemedLabel(text = label, labelTheme = labelTheme)
                BasicTextField(
                    value = value,
                    onValueChange = { if (it.length <= maxCharacters) onValueChange(it) },
                    modifier = field.applyPadding(theme?.padding),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = UiHelpers.textStyle(textTheme, null, false),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                    minLines = minLines,
                    decorationBox = { inner ->
                        Box {
                            val placeholderTheme = theme?.placeholder
                            val placeholderText = placeholder ?: placeholderTheme?.text
                            if (value.isEmpty() && placeholderText != null) {
                                UiHelpers.ThemedLabel(text = placeholderText, labelTheme = placeholderTheme)
                            }
                            inner()
                        }
                    },
                )
                if (supportingText != null) {
                    UiHelpers.ThemedLabel(text = supportingText, labelTheme = theme?.errorText ?: theme?.generateErrorTheme())
                }
            }
        }

        /**
         * [OutlinedTextField] called with the composer by hand (changed flags, default mask). A
         * parameter whose bit is set in [defaults] takes its default. The second and the seventh
         * to ninth parameters are captures of the field's restart lambda that no caller sets; they
         * are taken and not read.
         */
        @JvmName("OutlinedTextFieldWithComposer")
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun OutlinedTextField(
            modifier: Modifier?, unusedCallback: Any?, enabled: Boolean, readOnly: Boolean, singleLine: Boolean,
            label: String?, unusedStyle: Any?, unusedBrush: Any?, unusedTransformation: Any?, value: String,
            theme: TextFieldTheme?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
            onValueChange: Function1<*, *>, minLines: Int, supportingText: String?, labelTheme: LabelTheme?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val arguments = arrayOf<Any?>(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(2)) enabled else true,
                if (given(3)) readOnly else false,
                if (given(4)) singleLine else false,
                if (given(5)) label else null,
                value,
                theme,
                if (given(11) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                if (given(12) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                onValueChange,
                if (given(14)) minLines else 1,
                if (given(15)) supportingText else null,
                if (given(16)) labelTheme else null,
            )
            (outlinedTextFieldOf as (Array<Any?>, Composer, Int) -> Unit)(arguments, composer, 0)
        }

        @Suppress("UNCHECKED_CAST")
        private val outlinedTextFieldOf: @Composable (Array<Any?>) -> Unit = { a ->
            OutlinedTextField(
                value = a[5] as String,
                onValueChange = a[9] as (String) -> Unit,
                theme = a[6] as TextFieldTheme?,
                modifier = a[0] as Modifier,
                enabled = a[1] as Boolean,
                readOnly = a[2] as Boolean,
                singleLine = a[3] as Boolean,
                label = a[4] as String?,
                keyboardOptions = a[7] as KeyboardOptions,
                keyboardActions = a[8] as KeyboardActions,
                minLines = a[10] as Int,
                supportingText = a[11] as String?,
                labelTheme = a[12] as LabelTheme?,
            )
        }
    }
}
