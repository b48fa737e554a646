package app.ui10

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * The drop-down variation selector of a [moduleConfig] of type VDropdownVariationSelector: the
 * product's variations by name; tapping the field opens the menu, and picking a variation closes
 * it and hands the variation to [addToBasket]. Without a product state nothing is drawn.
 */
@Composable
fun ProductActionButtons(
    moduleConfig: ModuleConfig,
    productState: ProductState?,
    addToBasket: (ProductVariationState) -> Any?,
) {
    val variations = productState?.variations ?: return
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = variations.firstOrNull()?.name ?: "",
            modifier = Modifier.fillMaxWidth().clickable { expanded = true },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            variations.forEach { variation ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    addToBasket(variation)
                }) {
                    Text(text = variation.name)
                }
            }
        }
    }
}
