package app.ui.productcell2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.product.card.renderRestockSection
import app.repository.CardPlacement
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The image of the list product cell (renderProductCell): the product's images with the corner
 * and overlay tags, and for an out-of-stock product the notify-me label that calls
 * [onSubscribeToRestockNotification] (ProductCellOverlayContent's second layout). Its height is
 * reported through [onImageHeight] each time it is laid out. [onAddToBasketClicked] is the row's
 * basket action; the image itself draws none.
 */
@Composable
fun renderProductImage(
    modifier: Modifier,
    product: ProductState,
    productId: String,
    productCellOptions: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: CardPlacement,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onImageHeight: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    renderRestockSection(
        modifier.onGloballyPositioned { coordinates ->
            onImageHeight(with(density) { coordinates.size.height.toDp() })
        },
        product,
        theme,
        productCellOptions,
        screenOrigin,
        onSubscribeToRestockNotification,
    )
}

/** The fixed size of the list cell's image: the theme image's width (else the full width) and height, in dp. */
fun Modifier.productImageSize(theme: ProductCellTheme?): Modifier {
    val image = theme?.image
    val sized = image?.width?.let { width(it.dp) } ?: fillMaxWidth()
    return image?.height?.let { sized.height(it.dp) } ?: sized
}

/**
 * The add-to-basket label of the list cell when the theme styles it: [text] in [theme], centred,
 * across the full width when [fillMaxWidth] is set. The click comes with [modifier].
 */
@Composable
fun addToBasketStaticSizeButton(
    text: String,
    theme: LabelTheme?,
    fillMaxWidth: Boolean,
    modifier: Modifier = Modifier,
) {
    StyledTextField(
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        text = text,
        labelTheme = theme,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
