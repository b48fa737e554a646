package app.product.options

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.border.BorderModifiers
import app.image2.ImageComposables
import app.ui.compose.UiHelpers
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.shared.BorderType
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType

/**
 * One variation as an option button, as the product page's variation selector draws it: for
 * [OptionDisplayType.SwatchImage] with an [image] the swatch image, otherwise [name] in
 * [labelTheme]. With [BorderType.Bottom] the theme's border runs along the bottom edge only;
 * otherwise the label draws its own border. A tap runs [onClick]. The caller has already chosen
 * [labelTheme] by [enabled] and [variation]; [secondaryLabel] and [metaField] are not drawn here.
 */
@Composable
fun VariationOptionCell(
    modifier: Modifier,
    name: String,
    labelTheme: LabelTheme?,
    image: ImageTheme?,
    borderType: BorderType?,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") variation: ProductVariationState,
    @Suppress("UNUSED_PARAMETER") secondaryLabel: LabelTheme?,
    displayType: OptionDisplayType,
    @Suppress("UNUSED_PARAMETER") metaField: MetaFieldConfig?,
    onClick: () -> Unit,
) {
    if (displayType == OptionDisplayType.SwatchImage && image != null) {
        ImageComposables.RemoteImage(
            modifier = BorderModifiers.applyBorder(modifier, image.borderStyle).clickable(onClick = onClick),
            url = image.url,
            imageTheme = image,
        )
        return
    }
    if (borderType == BorderType.Bottom && labelTheme != null) {
        UiHelpers.LabelText(
            text = name,
            labelTheme = labelTheme.copy(borderStyle = BorderStyle.empty),
            modifier = BorderModifiers.applyBorderOutline(modifier, labelTheme.borderStyle),
            onClick = onClick,
        )
        return
    }
    UiHelpers.LabelText(text = name, labelTheme = labelTheme, modifier = modifier, onClick = onClick)
}
