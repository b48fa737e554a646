/*
 * Composable content lambda that captures the search screen's collaborators, an item list and two
 * ints. Each time Compose invokes it, it forwards all of them, with the current composer, to
 * ShopLayouts.ShowSearchOrProductList. Unlike the other lambdas in this package it has a single
 * constructor and no kind dispatch.
 */
package app.product.search

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.navigation.Router
import app.plp.search.SearchViewState
import app.plp.search.SearchCallbacks
import app.ui.callbacks.ScrollStateHolder
import app.ui.ComposeLambda
import app.ui9.AppFontProvider
import app.ui.ContentPaddingScope
import app.category.ProductStateFactory
import app.dispatch2.ProductActionAdapter
import app.prefs.ButtonLinker
import app.navigation.FragmentStyle
import app.analytics.AnalyticsRepository

/**
 * scrollState and listState share the ScrollStateHolder type but fill separate parameters of
 * ShowSearchOrProductList, matched only by position, so swapping them would still compile.
 */
class ProductGridLambda(
    val viewState: SearchViewState,
    val router: Router,
    val fontProvider: AppFontProvider,
    val analytics: AnalyticsRepository,
    val items: List<Any>,
    val contentPadding: ContentPaddingScope,
    val scrollState: ScrollStateHolder,
    val composeLambda: ComposeLambda,
    val onSelect: SearchCallbacks,
    val productStateFactory: ProductStateFactory,
    val buttonLinker: ButtonLinker,
    val style: FragmentStyle,
    val onChange: SearchCallbacks,
    val listState: ScrollStateHolder,
    val onDismiss: SearchCallbacks,
    val onRetry: ProductActionAdapter,
    val minWidth: Int,
    val maxWidth: Int,
) : Function2<Composer, @ParameterName(name = "changed") Int, Unit> {

    /**
     * The caller's changed value is not used; the last two arguments are minWidth with its lowest
     * bit forced on (for example 2 becomes 3) and maxWidth, each passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ShopLayouts.ShowSearchOrProductList(
            viewState,
            router,
            fontProvider,
            analytics,
            items,
            contentPadding,
            scrollState,
            composeLambda,
            onSelect,
            productStateFactory,
            buttonLinker,
            style,
            onChange,
            listState,
            onDismiss,
            onRetry,
            composer,
            updateChangedFlags(minWidth or 1),
            updateChangedFlags(maxWidth),
        )
    }

}
