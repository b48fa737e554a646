/*
 * Bundles the arguments of one of seven screen composables into ten untyped slots. When invoked
 * with a Composer, it casts them back and calls the composable chosen by kind. Each public
 * constructor accepts the typed parameters of one target, places them in slots and fixes kind, and
 * invoke reads the same slots in that target's branch. Slot names carry no meaning of their own,
 * because each target stores different types in them. The changed argument is ignored, and only
 * the flags stored at construction drive the call.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.analytics.AnalyticsRepository
import app.basket2.BasketViewState
import app.basket.screen.BasketComposables
import app.dispatch2.ProductActionAdapter
import app.ui9.AppFontProvider
import app.home.ShopActionHandler
import app.modules.ModuleComposables
import app.navigation.Dismissable
import app.navigation.FragmentStyle
import app.navigation.Router
import app.plp.search.SearchViewState
import app.prefs.ButtonLinker
import app.repository.CardPlacement
import app.routing.RouteController
import app.search.results.SearchComposables
import app.ui.callbacks.ActionHandler2
import app.ui.compose.HostComposables
import app.ui.layout.LayoutAlignment
import androidx.compose.ui.Modifier as Modifier2
import app.ui.productcell2.ProductCellContent
import app.ui.state.ScreenScrollState
import app.wishlist.WishlistCallback
import app.wishlist.WishlistViewState
import app.wishlist.list.WishlistListComposables
import app.wishlist.screen.WishlistComposables
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import java.io.Serializable

// Restart lambda shared by several composables; [kind] selects which one is invoked.
class ScreenContentRenderer private constructor(
    private val kind: Int,
    private val theme: Any,
    private val changedFlags: Int,
    private val store: Any,
    private val content: Any,
    private val state: Any,
    private val callbacks: Any,
    private val options: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : Function2<Composer, Int, Unit> {
    /**
     * Search results, kind 4: theme holds the ActionHandler2 and callbacks the
     * AnalyticsRepository, matching the casts in branch 4.
     */
    constructor(
        store: Modifier2,
        content: SearchViewState,
        state: ScreenScrollState,
        theme: ActionHandler2,
        options: List<*>,
        first: ButtonLinker,
        second: FragmentStyle,
        third: AppFontProvider,
        callbacks: AnalyticsRepository,
        fourth: Router,
        changedFlags: Int
    ) : this(4, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Basket, kind 5: the BasketViewState goes into options and the two-argument callback into
     * third. Branch 5 passes fourth, first, second, theme and third in this constructor's
     * parameter order.
     */
    constructor(
        store: Modifier2,
        content: BasketTheme,
        options: BasketViewState,
        state: Dismissable,
        callbacks: AnalyticsRepository,
        fourth: (Any?) -> Unit,
        first: (Any?) -> Unit,
        second: (Any?) -> Unit,
        theme: (Any?) -> Unit,
        third: (Any?, Any?) -> Unit,
        changedFlags: Int
    ) : this(5, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Wishlist item list, kind 3: the Modifier sits in store, unlike kind 2, where store holds the
     * WishlistTheme.
     */
    constructor(
        store: Modifier2,
        content: List<*>,
        theme: WishlistTheme,
        state: Dismissable,
        callbacks: AnalyticsRepository,
        options: ShopActionHandler,
        first: ActionHandler2,
        second: ActionHandler2,
        third: WishlistCallback,
        fourth: ProductActionAdapter,
        changedFlags: Int
    ) : this(3, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Screen host, kind 1: store holds the RouteController, and the two String parameters land in
     * content and options, reaching ScreenHost in that order.
     */
    constructor(
        store: RouteController,
        content: String,
        state: Modifier2,
        callbacks: LayoutAlignment,
        options: String,
        first: (Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
        theme: (Any?) -> Unit,
        changedFlags: Int
    ) : this(1, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Module section, kind 0: the ModuleConfig goes into store and the two-argument callback into
     * fourth. Branch 0 passes theme, options, first, fourth, second, third exactly as listed here.
     */
    constructor(
        store: ModuleConfig,
        content: Map<*, *>,
        state: Dismissable,
        callbacks: AnalyticsRepository,
        theme: (Any?) -> Unit,
        options: (Any?) -> Unit,
        first: (Any?) -> Unit,
        fourth: (Any?, Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        changedFlags: Int
    ) : this(0, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Takes kind from the caller. The other constructors fix 0, 1, 3, 4 and 5, so only this one
     * can select kind 2 or the ProductCell fallback. The caller must supply arguments whose
     * runtime types match the casts of the chosen branch.
     */
    constructor(
        store: Any,
        content: Any,
        state: Any,
        callbacks: Any,
        theme: Any,
        options: Serializable,
        first: (Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: (Any?, Any?) -> Unit,
        changedFlags: Int,
        kind: Int
    ) : this(kind, theme, changedFlags, store, content, state, callbacks, options, first, second, third, fourth)

    /**
     * Each branch casts slots back to the types its constructor stored. A mismatched instance
     * makes a cast to a concrete class throw ClassCastException, while a cast to a function type
     * checks only the function's arity at runtime.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Sets the lowest bit of the stored flags, so 6 becomes 7, before updateChangedFlags; the
        // result goes last in every branch's call.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            1 -> {
                HostComposables.ScreenHost(
                    store as RouteController,
                    content as String,
                    state as Modifier2,
                    callbacks as LayoutAlignment,
                    options as String,
                    first as (Any?) -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    theme as (Any?) -> Unit,
                    composer,
                    updatedFlags
                )
            }
            // No public constructor fixes kind 2, so this branch is reached only through the
            // generic constructor, with store holding a WishlistTheme, content a WishlistViewState
            // and theme a ButtonLinker.
            2 -> {
                WishlistComposables.WishlistContent(
                    store as WishlistTheme,
                    content as WishlistViewState,
                    state as Dismissable,
                    callbacks as AnalyticsRepository,
                    theme as ButtonLinker,
                    options as ShopActionHandler,
                    first as ActionHandler2,
                    second as ActionHandler2,
                    third as WishlistCallback,
                    fourth as ProductActionAdapter,
                    composer,
                    updatedFlags
                )
            }
            3 -> {
                WishlistListComposables.WishlistItems(
                    store as Modifier2,
                    content as List<*>,
                    theme as WishlistTheme,
                    state as Dismissable,
                    callbacks as AnalyticsRepository,
                    options as ShopActionHandler,
                    first as ActionHandler2,
                    second as ActionHandler2,
                    third as WishlistCallback,
                    fourth as ProductActionAdapter,
                    composer,
                    updatedFlags
                )
            }
            // Passes theme fourth and callbacks ninth, following the search constructor's
            // parameter order rather than slot order.
            4 -> {
                SearchComposables.SearchResults(
                    store as Modifier2,
                    content as SearchViewState,
                    state as ScreenScrollState,
                    theme as ActionHandler2,
                    options as List<*>,
                    first as ButtonLinker,
                    second as FragmentStyle,
                    third as AppFontProvider,
                    callbacks as AnalyticsRepository,
                    fourth as Router,
                    composer,
                    updatedFlags
                )
            }
            5 -> {
                BasketComposables.BasketContent(
                    store as Modifier2,
                    content as BasketTheme,
                    options as BasketViewState,
                    state as Dismissable,
                    callbacks as AnalyticsRepository,
                    fourth as (Any?) -> Unit,
                    first as (Any?) -> Unit,
                    second as (Any?) -> Unit,
                    theme as (Any?) -> Unit,
                    third as (Any?, Any?) -> Unit,
                    composer,
                    updatedFlags
                )
            }
            // Follows the module-section constructor, so the callback stored in options comes
            // right after theme.
            0 -> {
                ModuleComposables.ModuleSection(
                    store as ModuleConfig,
                    content as Map<*, *>,
                    state as Dismissable,
                    callbacks as AnalyticsRepository,
                    theme as (Any?) -> Unit,
                    options as (Any?) -> Unit,
                    first as (Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                // Any kind outside 0 to 5 lands here: store holds a Modifier, content a
                // ProductState, state a String, callbacks the cell options and options the
                // CardPlacement.
                ProductCellContent.ProductCell(
                    store as Modifier2,
                    content as ProductState,
                    state as String,
                    callbacks as ProductCellOptions,
                    theme as ProductCellTheme,
                    options as CardPlacement,
                    first as (Any?) -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
