package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.theme.LocalThemeConfig
import productlist.ProductListFragment
import productlist.ProductListTitle

/**
 * The title of the product list's top bar (ScreenLambda kind 21's scaffold): the list's title as
 * the list screen draws it, from the view model's state, the fragment's options and the theme's
 * product list theme. Kind 0 is the only one built.
 */
class TopBarTitle(
    private val fragment: ProductListFragment,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val title: @Composable () -> Unit = {
            val state by fragment.viewModel.uiState.collectAsState()
            ProductListTitle(state, fragment.options, LocalThemeConfig.current.productListTheme)
        }
        (title as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
