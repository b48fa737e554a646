/*
 * Two composable wrappers that pass their arguments straight through: one to the aliased
 * addToBasketButton, which takes an Int enabled value, and the other to TabBar.
 */
package app.productcell3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.utils.AppUtils.Companion.AddToBasketButton as addToBasketButton
import app.components.TabBar
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
internal fun ThemedContentLambda(modifier: Modifier, theme: ProductState, enabled: Int, options: ProductCellTheme, onClick: (ProductState) -> Unit) {
    addToBasketButton(modifier, theme, enabled, options, onClick)
}

@Composable
internal fun TabBarLambda(modifier: Modifier, index: Int, theme: TabBarTheme, items: List<Any?>, selectedIndex: Int, onTabSelected: (Any?, Any?) -> Unit) {
    // Items and callback values are typed as Any?, so nothing here checks what the tabs or the
    // selection values hold.
    TabBar(modifier, index, theme, items, selectedIndex, onTabSelected)
}
