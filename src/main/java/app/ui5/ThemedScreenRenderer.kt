/*
 * Captures the arguments of one of three screen composables (wishlist, account or basket content)
 * so the screen can be called again as a two-argument function. Each secondary constructor tags
 * the instance with a kind and stores its arguments in untyped fields. invoke switches on that
 * kind, casts every field back to its type and forwards them along with the supplied composer and
 * change flags. The field slots are shared across the three screens, so one field holds different
 * things depending on the kind.
 */
package app.ui5

import account2.ScreenActionReference
import app.analytics.AnalyticsRepository
import app.basket2.BasketViewModel
import app.basket2.CheckoutActionLambda
import app.basket2.FunctionReferenceAdapter
import app.basket2.ProductActionLambda
import app.dispatch2.ProductActionAdapter
import app.focus.FocusActionFunction
import app.home.ShopActionHandler
import app.menu2.ProfileViewState
import app.navigation.Dismissable
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.ui.callbacks.ActionHandler2
import app.ui.compose.WishlistContent
import app.ui.util.AccountThemeContent
import app.wishlist.ArgumentProvider
import app.wishlist.WishlistCallback
import app.wishlist.WishlistViewState
import basket.BasketContent
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import R.t0_2 as ContentPaddingScope
import androidx.compose.ui.Modifier as Modifier2

/**
 * kind is 0 for wishlist, 1 for account and any other value for basket; since this constructor is
 * private, kind is set only by the three constructors below, which pass 0, 1 and 2.
 */
class ThemedScreenRenderer private constructor(
    private val kind: Int,
    private val vennConfig: Any?,
    private val styles: Any?,
    private val theme: Any?,
    private val model: Any?,
    private val config: Any?,
    private val navigator: Any?,
    private val dataSource: Any?,
    private val actions: Any?,
    private val primaryAction: Any?,
    private val secondaryAction: Any?,
    private val content: Any?,
    private val onAction: Any?,
    private val changed: Int,
    private val changed1: Int
) : Function2<p0.m_2, Int, Unit> {

    /**
     * Parameter names do not match the fields they fill: config is stored in styles, navigator in
     * config, dataSource in navigator and styles in dataSource, matching the order the wishlist
     * branch reads them in, so a reordering must change both places together.
     */
    constructor(
        config: VennStyles,
        theme: WishlistTheme,
        model: WishlistViewState,
        navigator: Dismissable,
        dataSource: AnalyticsRepository,
        vennConfig: ButtonLinker,
        styles: ArgumentProvider,
        actions: ShopActionHandler,
        primaryAction: ActionHandler2,
        secondaryAction: ActionHandler2,
        content: WishlistCallback,
        onAction: ProductActionAdapter,
        changed: Int,
        changed1: Int
    ) : this(0, vennConfig, config, theme, model, navigator, dataSource, styles, actions, primaryAction, secondaryAction, content, onAction, changed, changed1)

    /**
     * Uses the same permutation as the wishlist constructor (config to styles, navigator to
     * config, dataSource to navigator, styles to dataSource), so navigator ends up holding the
     * List and dataSource the Customer.
     */
    constructor(
        config: Modifier2,
        theme: ContentPaddingScope,
        model: ProfileViewState,
        navigator: AccountTheme,
        dataSource: List<*>,
        styles: Customer,
        vennConfig: ButtonLinker,
        actions: FocusActionFunction,
        primaryAction: ScreenActionReference,
        secondaryAction: ScreenActionReference,
        content: ActionHandler2,
        onAction: ActionHandler2,
        changed: Int,
        changed1: Int
    ) : this(1, vennConfig, config, theme, model, navigator, dataSource, styles, actions, primaryAction, secondaryAction, content, onAction, changed, changed1)

    /**
     * Uses a different permutation: styles goes to vennConfig, config to styles, navigator to
     * theme, dataSource to model, theme to config, model to navigator and vennConfig to
     * dataSource; for example, the VennConfig argument comes back in the basket branch as
     * vennConfig as VennConfig.
     */
    internal constructor(
        config: BasketTheme,
        theme: Dismissable,
        model: AnalyticsRepository,
        navigator: PriceFormatter,
        dataSource: CheckoutActionLambda,
        styles: VennConfig,
        vennConfig: BasketViewModel,
        actions: ShopActionHandler,
        primaryAction: FunctionReferenceAdapter,
        secondaryAction: FunctionReferenceAdapter,
        content: ProductActionLambda,
        onAction: ProductActionAdapter,
        changed: Int,
        changed1: Int
    ) : this(2, styles, config, navigator, dataSource, theme, model, vennConfig, actions, primaryAction, secondaryAction, content, onAction, changed, changed1)

    // Re-runs the selected screen with the stored arguments and updated change flags.
    override fun invoke(composer: p0.m_2, marker: Int) {
        // Every field is typed Any?, so a type mismatch between a constructor and its branch
        // surfaces as a ClassCastException here rather than at construction.
        when (kind) {
            // changed or 1 sets the lowest bit of the first flag word (4 becomes 5) before
            // p0.d_2.e0 receives it, while changed1 goes through without that bit; each branch
            // passes the pair the same way.
            0 -> WishlistContent(
                styles as VennStyles,
                theme as WishlistTheme,
                model as WishlistViewState,
                config as Dismissable,
                navigator as AnalyticsRepository,
                vennConfig as ButtonLinker,
                dataSource as ArgumentProvider,
                actions as ShopActionHandler,
                primaryAction as ActionHandler2,
                secondaryAction as ActionHandler2,
                content as WishlistCallback,
                onAction as ProductActionAdapter,
                composer,
                p0.d_2.e0(changed or 1),
                p0.d_2.e0(changed1),
            )

            // The casts follow the account constructor's slot mapping, so config holds the
            // AccountTheme and vennConfig the ButtonLinker.
            1 -> AccountThemeContent(
                styles as Modifier2,
                theme as ContentPaddingScope,
                model as ProfileViewState,
                config as AccountTheme,
                navigator as List<*>,
                dataSource as Customer,
                vennConfig as ButtonLinker,
                actions as FocusActionFunction,
                primaryAction as ScreenActionReference,
                secondaryAction as ScreenActionReference,
                content as ActionHandler2,
                onAction as ActionHandler2,
                composer,
                p0.d_2.e0(changed or 1),
                p0.d_2.e0(changed1),
            )

            else -> BasketContent(
                styles as BasketTheme,
                config as Dismissable,
                navigator as AnalyticsRepository,
                theme as PriceFormatter,
                model as CheckoutActionLambda,
                vennConfig as VennConfig,
                dataSource as BasketViewModel,
                actions as ShopActionHandler,
                primaryAction as FunctionReferenceAdapter,
                secondaryAction as FunctionReferenceAdapter,
                content as ProductActionLambda,
                onAction as ProductActionAdapter,
                composer,
                p0.d_2.e0(changed or 1),
                p0.d_2.e0(changed1),
            )
        }
    }
}
