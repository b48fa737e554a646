package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.basket2.BasketViewModel
import app.basket2.BasketViewState
import app.modifier.applyPadding
import app.ui.components.Label
import app.ui.components.RecommendedProductItem
import app.util.parseColorOrDefault
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.basket.BasketTheme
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

        /** A theme's own label (the basket's additionalEndText): its text in its style. */
        @Composable
        fun renderLabel(theme: LabelTheme) {
            Label(text = theme.text.orEmpty(), theme = theme)
        }

        /**
         * The basket theme's single recommended product (basketRecommendedProduct), drawn once its
         * product has loaded into [recommendedProducts].
         */
        @Composable
        fun renderRecommendedHeader(theme: BasketTheme, recommendedProducts: List<*>, recommendationsHost: BasketViewModel) {
            val recommended = theme.basketRecommendedProduct ?: return
            val product = recommendedProducts.firstOrNull { (it as? ProductState)?.id == recommended.productId } as ProductState?
            RecommendedProductItem(recommended, product, recommendationsHost, false)
        }

        /**
         * One of the basket theme's recommended products, looked up by id in [recommendedProducts];
         * hidden when it is already in the basket and the theme says hideOnProductInBasket.
         */
        @Composable
        fun renderRecommendedItem(
            product: BasketRecommendedProduct, recommendedProducts: List<*>, recommendationsHost: BasketViewModel,
            state: BasketViewState,
        ) {
            val loaded = recommendedProducts.firstOrNull { (it as? ProductState)?.id == product.productId } as ProductState?
            val hidden = state.basketItems.any { it.id == product.productId } && product.hideOnProductInBasket == true
            RecommendedProductItem(product, loaded, recommendationsHost, hidden)
        }

        /**
         * A text field's box: as wide as its parent, in [theme]'s background and, where the theme's
         * border has a width, that border (in the theme's error colour, red without one, while
         * [isError]).
         */
        private fun fieldBox(theme: TextFieldTheme?, isError: Boolean): Modifier {
            val border = theme?.borderStyle ?: BorderStyle.empty
            val shape = RoundedCornerShape(border.cornerRadius.dp)
            val box = Modifier.fillMaxWidth().background(Color(parseColorOrDefault(0, theme?.backgroundColor)), shape)
            if (border.width <= 0) return box
            val borderColor = if (isError) parseColorOrDefault(android.graphics.Color.RED, theme?.errorColor) else parseColorOrDefault(0, border.color)
            return box.border(border.width.dp, Color(borderColor), shape)
        }

        /** The label theme a text field's text is drawn in: [theme]'s text style and alignment. */
        private fun fieldTextTheme(theme: TextFieldTheme?): LabelTheme? =
            theme?.textStyle?.let { LabelTheme(textStyle = it, textAlignment = theme.textAlignment ?: LabelAlignment.Start) }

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
            val field = fieldBox(theme, isError = false)
            val textTheme = fieldTextTheme(theme)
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
            (outlinedTextFieldOf as androidx.compose.runtime.internal.ComposableLambda)(arguments, composer, 0)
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

        /**
         * The plain text field: [value] in [textStyle], with no theme, label or border of its own
         * (the caller's [modifier] draws any). Edits go to [onValueChange]; the field is at least
         * [minLines] lines high.
         */
        @Composable
        fun PlainTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            textStyle: TextStyle = TextStyle.Default,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            minLines: Int = 1,
            interactionSource: MutableInteractionSource? = null,
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                minLines = minLines,
                interactionSource = interactionSource,
            )
        }

        /**
         * [PlainTextField] called with the composer by hand (changed flags, no default mask: every
         * parameter is given), as app.ui4.TextFieldIconLambda calls it.
         */
        @JvmName("PlainTextFieldWithComposer")
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun PlainTextField(
            modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
            interactionSource: MutableInteractionSource?, value: String, keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?, onValueChange: Function1<*, *>, minLines: Int,
            composer: Composer, changed: Int, changed1: Int,
        ) {
            val arguments = arrayOf<Any?>(
                value, onValueChange, modifier ?: Modifier, enabled, readOnly, textStyle ?: TextStyle.Default,
                keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, minLines,
                interactionSource,
            )
            (plainTextFieldOf as androidx.compose.runtime.internal.ComposableLambda)(arguments, composer, 0)
        }

        @Suppress("UNCHECKED_CAST")
        private val plainTextFieldOf: @Composable (Array<Any?>) -> Unit = { a ->
            PlainTextField(
                value = a[0] as String,
                onValueChange = a[1] as (String) -> Unit,
                modifier = a[2] as Modifier,
                enabled = a[3] as Boolean,
                readOnly = a[4] as Boolean,
                textStyle = a[5] as TextStyle,
                keyboardOptions = a[6] as KeyboardOptions,
                keyboardActions = a[7] as KeyboardActions,
                minLines = a[8] as Int,
                interactionSource = a[9] as MutableInteractionSource?,
            )
        }

        /**
         * The themed field of the forms that edit a [TextFieldValue] (the text with its
         * selection): [label] above it in [labelTheme]; the field in [theme]'s enabled or disabled
         * variant (the theme itself where it has none) with [placeholder] while it is empty and
         * [trailingContent] at its end. While [isError] the text is drawn in red and the border in
         * the theme's error colour. [textStyle], where given, replaces the theme's text style.
         * While [isError], [error] is shown under the field; with [useIconTheme], [icon] leads it.
         */
        @Composable
        fun StyledTextField(
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            theme: TextFieldTheme?,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            label: String? = null,
            labelTheme: LabelTheme? = null,
            isError: Boolean = false,
            placeholder: String? = null,
            textStyle: TextStyle? = null,
            singleLine: Boolean = false,
            trailingContent: (@Composable () -> Unit)? = null,
            error: String? = null,
            useIconTheme: Boolean = false,
            icon: (@Composable () -> Unit)? = null,
        ) {
            val state = (if (enabled) theme?.enabled else theme?.disabled) ?: theme
            val field = fieldBox(state, isError)
            val textTheme = fieldTextTheme(state)
            Column(modifier.applyPadding(state?.margin)) {
                if (label != null) UiHelpers.ThemedLabel(text = label, labelTheme = labelTheme)
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = field.applyPadding(state?.padding),
                    enabled = enabled,
                    textStyle = textStyle ?: UiHelpers.textStyle(textTheme, null, isError),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                    decorationBox = { inner ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (useIconTheme) icon?.invoke()
                            Box(Modifier.weight(1f)) {
                                val placeholderText = placeholder ?: state?.placeholder?.text
                                if (value.text.isEmpty() && placeholderText != null) {
                                    UiHelpers.ThemedLabel(text = placeholderText, labelTheme = state?.placeholder)
                                }
                                inner()
                            }
                            trailingContent?.invoke()
                        }
                    },
                )
                if (isError && error != null) UiHelpers.StyledTextField(text = error, labelTheme = labelTheme, isError = true)
            }
        }

        /**
         * [StyledTextField] called with the composer by hand (changed flags, default mask), as
         * app.ui4.TextFieldLambda calls it: the value is the TextFieldValue stand-in, and each
         * edit reaches [onValueChange] as one. A parameter whose bit is set in [defaults] takes
         * its default.
         */
        @JvmName("StyledTextFieldWithComposer")
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun StyledTextField(
            modifier: Modifier?, enabled: Boolean, value: q1.y_2, keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?, labelTheme: LabelTheme?, isError: Boolean, label: String?,
            placeholder: String?, theme: TextFieldTheme?, textStyle: TextStyle?, singleLine: Boolean,
            trailingContent: Function2<*, *, *>?, onValueChange: Function1<*, *>, composer: Composer,
            changed: Int, changed1: Int, defaults: Int,
        ) {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val arguments = arrayOf<Any?>(
                value.toValue(),
                { edited: TextFieldValue -> (onValueChange as (Any?) -> Any?)(q1.y_2.of(edited)); Unit },
                theme,
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1)) enabled else true,
                if (given(3) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                if (given(4) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                if (given(7)) label else null,
                if (given(5)) labelTheme else null,
                if (given(6)) isError else false,
                if (given(8)) placeholder else null,
                if (given(10)) textStyle else null,
                if (given(11)) singleLine else false,
                if (given(12)) trailingContent else null,
            )
            (styledTextFieldOf as androidx.compose.runtime.internal.ComposableLambda)(arguments, composer, 0)
        }

        @Suppress("UNCHECKED_CAST")
        private val styledTextFieldOf: @Composable (Array<Any?>) -> Unit = { a ->
            val slot = a[13] as Function2<Composer, Int, Unit>?
            StyledTextField(
                value = a[0] as TextFieldValue,
                onValueChange = a[1] as (TextFieldValue) -> Unit,
                theme = a[2] as TextFieldTheme?,
                modifier = a[3] as Modifier,
                enabled = a[4] as Boolean,
                keyboardOptions = a[5] as KeyboardOptions,
                keyboardActions = a[6] as KeyboardActions,
                label = a[7] as String?,
                labelTheme = a[8] as LabelTheme?,
                isError = a[9] as Boolean,
                placeholder = a[10] as String?,
                textStyle = a[11] as TextStyle?,
                singleLine = a[12] as Boolean,
                trailingContent = slot?.let { content -> @Composable { content(currentComposer, 0) } },
            )
        }
    }
}
