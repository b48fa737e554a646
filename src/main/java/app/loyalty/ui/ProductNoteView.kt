/*
 * Renders an editable product note field whose look is driven by a module config, and only when
 * the current product carries monogram rules. renderProductNote reads the note settings from the
 * config attributes and turns its font, color, border and title values into a text field theme and
 * a label theme. Each missing value gets a default. It passes these to renderTextField, which
 * stacks the title label above an outlined input. The shown value is read from the state, and
 * every change goes to the caller's callback rather than being held here.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ScreenComponents.Companion.OutlinedTextField
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.vlayout.VProductNote

@Composable
fun renderProductNote(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onProductNoteUpdated: (String) -> Unit
) {
    // Precondition: the config attributes must be a VProductNote, since the cast throws if they
    // are anything else.
    val productNote = moduleConfig.newAttributes as VProductNote
    val product = state?.product
    val monogramRules = product?.monogramRules
    // If the state, its product or the product's monogram rules is null, nothing is drawn.
    if (monogramRules != null) {
        Box(
            modifier = Modifier.padding(productNote.padding.dp)
        ) {
            // The height modifier sizes the whole column inside renderTextField, so label and
            // input share it. A config with no height gives a 120 dp column.
            renderTextField(
                modifier = Modifier.height((moduleConfig.height?.toInt() ?: 120).dp),
                tag = null,
                value = state?.note ?: "",
                theme = TextFieldTheme(
                    TextFieldTheme(
                        textStyle = TextStyle(
                            "normal",
                            productNote.fontSize?.toInt() ?: 12,
                            productNote.fontColor?.color ?: "#000000",
                            false,
                            null,
                            1.0f,
                            null,
                            null
                        ),
                        padding = Padding.empty,
                        borderStyle = BorderStyle(
                            cornerRadius = productNote.borderRadius?.toInt() ?: 0,
                            width = productNote.borderWidth?.toInt() ?: 0,
                            color = productNote.borderColor?.color
                                ?: "#00FFFFFF"
                        ),
                        backgroundColor = productNote.backgroundColor?.color
                    )
                ),
                hint = productNote.hintText,
                labelTheme = LabelTheme(
                    productNote.titleText,
                    LabelAlignment.Start,
                    TextStyle(
                        productNote.titleFontType ?: "regular",
                        productNote.titleFontSize?.toInt() ?: 12,
                        productNote.titleFontColor?.color ?: "#000000",
                        false,
                        null,
                        1.0f,
                        null,
                        null
                    ),
                    Padding.empty,
                    BorderStyle.empty,
                    "#00FFFFFF",
                    null
                ),
                onValueChange = onProductNoteUpdated,
                maxCharacters = monogramRules.maxCharacters?.toInt()
                    ?: Int.MAX_VALUE
            )
        }
    }
}

/**
 * Lays out an optional title label above an outlined input in a top-aligned, start-aligned column
 * sized by the caller's modifier.
 */
@Composable
fun renderTextField(
    modifier: Modifier,
    tag: String?,
    value: String,
    theme: TextFieldTheme,
    onValueChange: (String) -> Unit,
    hint: String?,
    labelTheme: LabelTheme?,
    maxCharacters: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label row is always composed; with a null labelTheme or a theme without text it
        // shows an empty string.
        StyledTextField(text = labelTheme?.text ?: "", labelTheme = labelTheme)
        OutlinedTextField(
            value = value,
            theme = theme,
            placeholder = hint,
            onValueChange = onValueChange,
            maxCharacters = maxCharacters,
        )
    }
}
