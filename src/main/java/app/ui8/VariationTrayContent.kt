package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.prefs.VennConfig
import app.productdetail.StockStatus
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme

/**
 * The variation selector tray of the product detail sheet: the product's title, its variations to
 * pick from ([onVariationSelected]), the closest store's stock of the picked one and the sticky
 * call-to-action buttons that the view model's state gives: add to basket hands the picked
 * variation to [onVariationSubmitted], notify me hands the product to [onNotifyMe]. Without a theme
 * of its own it reads the tray theme of the remote config; without CTA buttons in the state it
 * offers add to basket.
 */
@Composable
fun VariationTrayContent(
    animatedStickyCTAState: List<AnimatedCtaButton>?,
    productState: ProductState?,
    closestStore: StoreStockLocation?,
    storeAvailability: StockStatus?,
    theme: VariationSelectorTrayTheme?,
    vennConfig: VennConfig,
    selectedVariation: ProductVariationState?,
    variations: List<ProductVariationState>,
    onDismiss: () -> Any?,
    onVariationSelected: (Any?) -> Any?,
    onVariationSubmitted: (Any?) -> Any?,
    onNotifyMe: (Any?) -> Any?,
    onOpenMap: (Any?, Any?) -> Unit,
) {
    val trayTheme = theme ?: vennConfig.theme.productPageTheme?.variationSelectorTrayTheme
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            LabelText(productState?.productName ?: "", trayTheme?.title, Modifier.weight(1f))
            LabelText(trayTheme?.cancel?.text ?: "✕", trayTheme?.cancel, onClick = { onDismiss() })
        }
        // Each variation is one row; the selected one takes the selected list item style.
        variations.forEach { variation ->
            val itemTheme = if (variation.id == selectedVariation?.id) trayTheme?.selectedListItem else trayTheme?.listItem
            val label = if (variation.isInStock) variation.name else "${variation.name} - ${stringResource(R.string.out_of_stock)}"
            LabelText(
                label,
                itemTheme,
                Modifier.fillMaxWidth().clickable { onVariationSelected(variation) }.padding(vertical = 8.dp),
            )
        }
        // The closest store's stock shows once a store is known; tapping it opens the store on a map.
        if (closestStore != null && storeAvailability != null) {
            val availability = when (storeAvailability) {
                StockStatus.AVAILABLE -> stringResource(R.string.store_stock_available)
                StockStatus.LOW_STOCK -> stringResource(R.string.store_stock_low)
                StockStatus.NOT_AVAILABLE -> stringResource(R.string.store_stock_not_available)
            }
            Row(
                Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
                    if (closestStore.latitude != null && closestStore.longitude != null) {
                        onOpenMap(closestStore.latitude.toString(), closestStore.longitude.toString())
                    }
                },
            ) {
                LabelText(closestStore.name, trayTheme?.storeStockName, Modifier.weight(1f))
                LabelText(availability, trayTheme?.storeStock)
            }
        }
        val buttons = animatedStickyCTAState ?: listOf(AnimatedCtaButton(type = AnimateCtaButtonType.Cart))
        Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            buttons.forEach { button ->
                // A button's own style wins over the tray's add to basket style.
                val buttonTheme = button.button ?: trayTheme?.addToCartButton
                when (button.type) {
                    AnimateCtaButtonType.Cart ->
                        LabelText(
                            buttonTheme?.text ?: stringResource(R.string.add_to_buy_basket),
                            buttonTheme,
                            Modifier.weight(1f),
                            // Nothing is added until a variation is picked.
                            onClick = selectedVariation?.let { { onVariationSubmitted(it) } },
                        )
                    AnimateCtaButtonType.Notify ->
                        LabelText(buttonTheme?.text ?: stringResource(R.string.notify_me), buttonTheme, Modifier.weight(1f), onClick = productState?.let { { onNotifyMe(it) } })
                    AnimateCtaButtonType.SoldOut ->
                        LabelText(buttonTheme?.text ?: stringResource(R.string.out_of_stock), buttonTheme, Modifier.weight(1f))
                    // The sheet keeps no wishlist; its wishlist button has nothing to do here.
                    AnimateCtaButtonType.Wishlist -> Unit
                }
            }
        }
    }
}
