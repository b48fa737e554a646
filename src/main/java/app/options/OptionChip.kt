package app.options

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.BorderModifiers
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector

/**
 * One value of the product page's options selector as a chip, as the option rows
 * (OptionValuesRowContent, OptionValuesItemContent) lay them out: [name] drawn in the [selector]'s
 * button theme (selectedButton when [isSelected], outOfStockButton when [isDisabled], button
 * otherwise; a value whose [variation] is a pre-order takes the pre-order label of its state
 * instead), or, for [OptionDisplayType.SwatchImage], the selector's swatch image of that state. A
 * tap hands [name] to [onSelect] (the rows' handler decides whether an out-of-stock value may be
 * chosen). A state without a theme of its own falls back to the plain button.
 */
@Composable
fun isInAppEnabled(
    modifier: Modifier,
    selector: VOptionsSelector,
    name: String,
    isSelected: Boolean,
    isDisabled: Boolean,
    displayType: OptionDisplayType,
    variation: ProductVariationState?,
    onSelect: (String) -> Unit,
) {
    val onClick = { onSelect(name) }
    if (displayType == OptionDisplayType.SwatchImage) {
        val images = selector.image
        val swatch = when {
            isDisabled -> images?.outOfStockSwatchImage
            isSelected -> images?.selectedSwatchImage
            else -> images?.unselectedSwatchImage
        } ?: images?.unselectedSwatchImage
        ImageComposables.RemoteImage(
            modifier = BorderModifiers.applyBorder(modifier, swatch?.borderStyle).clickable(onClick = onClick),
            url = swatch?.url,
            imageTheme = swatch,
        )
        return
    }
    val preOrder = variation?.isPreOrder == true
    val labelTheme: LabelTheme? = when {
        isDisabled -> selector.outOfStockButton
        isSelected && preOrder -> selector.preOrderSelectedLabel ?: selector.selectedButton
        isSelected -> selector.selectedButton
        preOrder -> selector.preOrderUnSelectedLabel
        else -> null
    } ?: selector.button
    UiHelpers.LabelText(text = name, labelTheme = labelTheme, modifier = modifier, onClick = onClick)
}

/** [isInAppEnabled] for the option rows written against the composer. */
@JvmName("isInAppEnabledWithComposer")
fun isInAppEnabled(
    modifier: Modifier,
    selector: VOptionsSelector,
    name: String,
    isSelected: Boolean,
    isDisabled: Boolean,
    displayType: OptionDisplayType,
    variation: ProductVariationState?,
    onSelect: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    UiHelpers.invokeWith(composer) {
        isInAppEnabled(modifier, selector, name, isSelected, isDisabled, displayType, variation, onSelect)
    }
}
