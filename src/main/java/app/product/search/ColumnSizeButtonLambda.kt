/*
 * Composable content lambda that renders search results through one of two renderers, picked by a
 * kind tag that depends on which public constructor built it. Both public constructors take the
 * same arguments and differ only in whether router or viewState comes first, which is how overload
 * resolution tells them apart. When Compose invokes it, the stored collaborators and the current
 * composer go to the chosen renderer. The stored minWidth and maxWidth, passed through
 * updateChangedFlags, fill the renderer's two flag arguments.
 */
package app.product.search

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.category.ProductStateFactory
import app.dispatch2.ProductActionAdapter
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.ui.callbacks.ScrollStateHolder
import app.products.ui.UiHelpers
import app.ui9.AppFontProvider
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme

class ColumnSizeButtonLambda private constructor(
    val kind: Int,
    val router: Router,
    val fontProvider: AppFontProvider,
    val analytics: AnalyticsRepository,
    val viewState: SearchViewState,
    val productStateFactory: ProductStateFactory,
    val theme: CustomColumnSizeButtonTheme,
    val onSelect: SearchCallbacks,
    val onDeselect: SearchCallbacks,
    val scrollState: ScrollStateHolder,
    val onDismiss: SearchCallbacks,
    val onTap: ProductActionAdapter,
    val minWidth: Int,
    val maxWidth: Int,
) : Function2<Composer, @ParameterName(name = "changed") Int, Unit> {

    /**
     * Router-first overload: tags the instance as kind 1, so invoke goes to
     * UiHelpers.renderSearchResults.
     */
    constructor(
        router: Router,
        fontProvider: AppFontProvider,
        analytics: AnalyticsRepository,
        viewState: SearchViewState,
        productStateFactory: ProductStateFactory,
        theme: CustomColumnSizeButtonTheme,
        onSelect: SearchCallbacks,
        onDeselect: SearchCallbacks,
        scrollState: ScrollStateHolder,
        onDismiss: SearchCallbacks,
        onTap: ProductActionAdapter,
        minWidth: Int,
        maxWidth: Int
    ) : this(1, router, fontProvider, analytics, viewState, productStateFactory, theme, onSelect, onDeselect, scrollState, onDismiss, onTap, minWidth, maxWidth)

    /**
     * ViewState-first overload: tags the instance as kind 0, so invoke goes to
     * ShopLayouts.ShowSearchResults.
     */
    constructor(
        viewState: SearchViewState,
        router: Router,
        fontProvider: AppFontProvider,
        analytics: AnalyticsRepository,
        productStateFactory: ProductStateFactory,
        theme: CustomColumnSizeButtonTheme,
        onSelect: SearchCallbacks,
        onDeselect: SearchCallbacks,
        scrollState: ScrollStateHolder,
        onDismiss: SearchCallbacks,
        onTap: ProductActionAdapter,
        minWidth: Int,
        maxWidth: Int
    ) : this(0, router, fontProvider, analytics, viewState, productStateFactory, theme, onSelect, onDeselect, scrollState, onDismiss, onTap, minWidth, maxWidth)

    /**
     * The changed value from the caller is not forwarded; the two flag arguments come only from
     * the stored minWidth and maxWidth.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // minWidth or 1 sets the lowest bit before updateChangedFlags, so a stored 4 goes in
            // as 5 and a stored 5 stays 5; maxWidth goes in as stored. Any kind other than 0 takes
            // the else branch.
            0 -> ShopLayouts.ShowSearchResults(updateChangedFlags(minWidth or 1), updateChangedFlags(maxWidth), scrollState, onTap, productStateFactory, router, onSelect, onDeselect, onDismiss, viewState, fontProvider, theme, composer, analytics)
            else -> UiHelpers.renderSearchResults(updateChangedFlags(minWidth or 1), updateChangedFlags(maxWidth), scrollState, onTap, productStateFactory, router, onSelect, onDeselect, onDismiss, viewState, fontProvider, theme, composer, analytics)
        }
    }

}
