/*
 * Composable content for CategoryFragment. Form 1 wraps form 0 in the app theme built from the
 * fragment's config and resource provider. Form 0 takes the variation tray theme from the product
 * page theme. It takes the cell theme by looking up the ProductGridCell screen configuration's
 * value in the grid theme map. It collects the view model state, so the tile recomposes on each
 * change, and wires dismiss, restock and add-to-basket callbacks back to the fragment.
 */
package app.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.blog.categories.BrandItemCallback
import app.theme.VennTheme as AppTheme
import app.config2.InfoConfigRepository
import app.ui.dispatch.DispatchLambda
import app.repository.AppPrefs
import app.theme.LocalThemeConfig as ThemeConfigKey
import com.dorravex.model.config.ScreenConfigurations

class ContentLambda(
    private val taggedView: CategoryFragment,
    private val labelTheme: Int
) {

    @Composable
    operator fun invoke() {
        when (labelTheme) {
            0 -> {
                // The cast needs the injected config to be an InfoConfigRepository, or it throws
                // ClassCastException.
                val theme2 = (taggedView.vennConfig as InfoConfigRepository).themeConfig()
                val theme = theme2.productPageTheme
                val productTileTheme = theme?.variationSelectorTrayTheme
                val productGridTheme = ThemeConfigKey.current.productCellGridTheme
                val screenConfig = ScreenConfigurations.ProductGridCell
                val productGridCellTheme = (taggedView.vennConfig as InfoConfigRepository).infoConfig.screenConfigurations[screenConfig]
                val productCellGridTheme = productGridTheme[productGridCellTheme]
                // The same State object gives the tile its current value and is handed to the add
                // button's callback.
                val dispatch = taggedView.viewModel.state.collectAsState()
                renderProductTile(
                    dispatch.value,
                    taggedView.viewModel,
                    productTileTheme,
                    productCellGridTheme,
                    currencyHandler = taggedView.currencyHandler,
                    localFormat = taggedView.localFormat,
                    customer = (taggedView.vennSharedPreferences as AppPrefs).customer,
                    addToBasketViewUtil = taggedView.addToBasketViewUtil,
                    onRestockNotificationClicked = BrandItemCallback(taggedView, 28),
                    dismiss = ArgumentLambda(taggedView, 0),
                    onAddToButtonClick = DispatchLambda(13, taggedView, dispatch)
                )
            }
            else -> {
                // Any form other than 0 lands here, so form 1 recurses into form 0 once.
                AppTheme(taggedView.vennConfig, taggedView.resourceProvider) {
                    ContentLambda(taggedView, 0)()
                }
            }
        }
    }
}
