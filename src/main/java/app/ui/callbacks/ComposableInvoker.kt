/*
 * Holds the arguments of one composable call and replays that call when Compose asks for a
 * restart. A constructor packs typed arguments into four generic slots plus scope and fixes
 * caseIndex. Later, invoke reads caseIndex, casts each slot back to the type its target expects,
 * and calls the target with the supplied Composer. For several cases the slot order differs from
 * the parameter order, so a constructor and its branch must be changed together. The Int given to
 * invoke is ignored; only the stored changedFlags reaches the target.
 */
package app.ui.callbacks

import androidx.compose.ui.viewinterop.a_2
import androidx.compose.ui.Modifier as Modifier2
import app.lazylist.LazyItemsHost
import app.bars.BarOffsets
import app.colors.ColorDefaults
import app.collection.CollectionComposables
import app.flow.ComposableRoute
import app.flow.FlowKey
import app.flow.FlowComposables
import app.icons.IconImage
import app.media.Media3Cache
import app.ui.callbacks2.SwitchLambda
import app.shapes.ShapeModifiers
import app.actions.ActionCallback
import app.config2.StoreLocaleManager
import app.focus.FocusActionFunction
import app.keys.ItemMeasurer
import app.lock.LockViewState
import app.login3.LoginViewModel
import app.loyalty.ReadyState
import app.navigation.Dismissable
import app.navigation.Router
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.prefs.VennSharedPreferences
import app.product.card.ProductCellViews
import app.product.cell2.ProductCellKt
import app.product.cell2.ProductCellLayoutKt
import productlist.ProductListComponents
import app.product.search.CategorySelectLambda
import app.product.state.ProductUiState as PdpState
import app.product.state.ProductActionLambda2
import app.restock.RestockNotifyFragment
import app.sdk.util.SdkHelpers
import app.shared.ui.AppHelpers
import app.storelocations.storeLocationsScreen
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorViewModel
import app.storepassword.StorePasswordViewModel
import app.theme.cell.ResourceProvider
import app.ui.support.AppUiUtils
import app.ui10.ComposeHelpers
import app.core2.LayoutPlacer
import app.navigation2.AppNavigator
import app.util3.CommonUtils
import app.utils.AppUtils
import com.dorravex.model.api.Category
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.vlayout.VVirtualWalletCard
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import java.math.BigDecimal
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

// Restart lambda: re-invokes the composable selected by caseIndex with the captured arguments.
class ComposableInvoker(
    val changedFlags: Int,
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val scope: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * p1 is the Composer of the restarted group and is passed straight through, while p2 is
     * unused. If a slot's runtime type does not match the cast in the chosen branch, the call
     * throws before the target runs.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // caseIndex values 0 to 20 each have their own branch, and any other value falls to else.
        // In a numbered branch, bit 0 is set before updateChangedFlags: 6 or 1 gives 7, and 7 or 1
        // stays 7.
        when (caseIndex) {
            // Filled by the LabelTheme constructor: theme, text and icon go in the first three
            // slots, the Function0 in fourth and the modifier in scope.
            17 -> ProductListComponents.renderButton(
                scope as Modifier2, first as LabelTheme, second as String, third as IconImage, fourth as Function0<*>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // From the FlowKey constructor. The modifier is the target's third argument and comes
            // from scope, while route and switch lambda sit in third and fourth.
            8 -> FlowComposables.renderFlow(
                first as FlowKey, second as Function0<*>, scope as Modifier2, third as ComposableRoute, fourth as SwitchLambda, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The generic Modifier constructor with caseIndex 9 fits this call, since the modifier
            // is in scope and the other four slots are in target order.
            9 -> ShapeModifiers.renderProductActions(
                scope as Modifier2, first as ButtonLinker, second as PdpState, third as ProductActionLambda2, fourth as ProductActionLambda2, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // From the ModuleConfig/Customer constructor, which puts the Function1 callback in
            // scope. Here scope is the last argument, not a modifier.
            6 -> ComposeHelpers.renderVideoPlayer(
                first as ModuleConfig, second as ProductState, third as Customer, fourth as Media3Cache, scope as Function1<*, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // From the VVirtualWalletCard constructor: card, two strings and callback follow slot
            // order, and the modifier is in scope.
            7 -> AppUiUtils.renderWalletCard(
                scope as Modifier2, first as VVirtualWalletCard, second as String, third as String, fourth as Function1<*, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The fragment instance itself is the first argument, and the variation handler
            // travels in scope.
            12 -> app.restock.RestockNotifyFragment.renderVariations(
                first as RestockNotifyFragment, second as ProductState, third as ProductVariationState, fourth as ArrayList<*>, scope as VariationSelectionHandler, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Scope carries a Function2 here. Every secondary constructor either fixes another
            // caseIndex or types scope as a Modifier, so only the primary constructor can fill
            // this case.
            5 -> CommonUtils.OptionsSelectorModule(
                first as ModuleConfig, second as ProductState, third as List<*>, fourth as Map<*, *>, scope as Function2<*, *, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // From the LazyItemsHost constructor, which stores the content lambda in fourth and
            // the modifier in scope. The target takes the modifier before the lambda, so scope is
            // read fourth.
            16 -> LayoutPlacer.placeItems(
                first as LazyItemsHost, second as MutableState<*>, third as ItemMeasurer, scope as Modifier2, fourth as ComposableLambda, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Cases 10 and 11 share a StorePasswordTheme in first. Their second to fourth slots
            // hold different types, so they cannot be swapped.
            11 -> SdkHelpers.PasswordSubmitButton(
                scope as Modifier2, first as StorePasswordTheme, second as LockViewState, third as FocusActionFunction, fourth as FocusActionFunction, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The Router and preferences are in second and third, and the fourth slot holds the
            // ready state.
            10 -> SdkHelpers.PasswordField(
                scope as Modifier2, first as StorePasswordTheme, second as Router, third as VennSharedPreferences, fourth as BookingReadyState, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Same theme and modifier slots as case 10, but the view model takes second and pushes
            // Router and preferences to third and fourth.
            15 -> app.common.support.AppHelpers.StorePasswordField(
                scope as Modifier2, first as StorePasswordTheme, second as StorePasswordViewModel, third as Router, fourth as VennSharedPreferences, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Cases 1 and 2 both render product-cell details but store arguments differently. Case
            // 1 keeps state, theme, options and the Function2 in slot order.
            1 -> ProductCellKt.addProductDetails(
                scope as Modifier2, first as ProductState, second as ProductCellTheme, third as ProductCellOptions, fourth as Function2<*, *, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Matches the constructor that starts with a Modifier and ends with a Function1. That
            // constructor stores the Function1 in first, which shifts state, theme and options
            // into second to fourth.
            2 -> ProductCellLayoutKt.ProductCellDetails(
                scope as Modifier2, second as ProductState, third as ProductCellTheme, fourth as ProductCellOptions, first as Function1<*, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The ProductState constructor has no modifier. Its two Function1 callbacks go in
            // first and second, and options end up in scope.
            18 -> ProductCellViews.renderActions(
                third as ProductState, fourth as ProductCellTheme, scope as ProductCellOptions, first as Function1<*, *>, second as Function1<*, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The ResourceProvider is passed in scope as the target's last argument.
            19 -> storeLocationsScreen(
                first as StoreLocationsTheme, second as StoreLocationsSuccess, third as StoreLocatorViewModel, fourth as AppNavigator, scope as ResourceProvider, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // From the ModuleConfig/ReadyState constructor, where the ActionCallback fills scope.
            4 -> AppHelpers.renderLoyaltyModule(
                first as ModuleConfig, second as ReadyState, third as StoreLocaleManager, fourth as Dismissable, scope as ActionCallback, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The MutableState precedes the modifier among the target's parameters, so scope is
            // read second.
            13 -> CollectionComposables.renderCollection(
                first as MutableState<*>, scope as Modifier2, second as String, third as Router, fourth as ComposableLambda, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The threshold amount arrives as a BigDecimal in third, and the Dismissable is in
            // fourth.
            20 -> app.basket.ui2.BasketComposablesKt.renderFreeShippingProgress(
                scope as Modifier2, first as BasketInfoBarTheme, second as PriceFormatter, third as BigDecimal, fourth as Dismissable, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Two Category values occupy second and third, and the selection callback is in
            // fourth.
            14 -> AppUiUtils.renderCategoryRow(
                scope as Modifier2, first as ListCellTheme, second as Category, third as Category, fourth as CategorySelectLambda, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // The login view model, a String and the OTP user info fill second to fourth, in that
            // order.
            3 -> AppUtils.otpScreen(
                scope as Modifier2, first as OtpTheme, second as LoginViewModel, third as String, fourth as OtpUserInfo, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Four Function1 slots and the modifier, with the modifier passed as the second
            // argument.
            0 -> a_2.a(
                first as Function1<*, *>, scope as Modifier2, second as Function1<*, *>, third as Function1<*, *>, fourth as Function1<*, *>, p1, ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
            // Here the flags are updated first and the lowest bit is set afterwards.
            else -> (first as ComposableLambda).invoke(
                second as Float, third as ColorDefaults, fourth, scope, p1, ComposeUtils.updateChangedFlags(changedFlags) or 1
            )
        }
    }

    /**
     * Case 2. Parameters follow the target's order, but the slots are filled as function, state,
     * theme, options.
     */
    constructor(scope: Modifier2, state: ProductState, theme: ProductCellTheme, options: ProductCellOptions, function: Function1<*, *>, changedFlags: Int) : this(changedFlags, 2, function, state, theme, options, scope)
    /**
     * Case 17. All values keep their order, and the modifier goes to scope.
     */
    constructor(scope: Modifier2, theme: LabelTheme, text: String, iconImage: IconImage, function: Function0<*>, changedFlags: Int) : this(changedFlags, 17, theme, text, iconImage, function, scope)
    /**
     * Case 8. The modifier is the third parameter here but is stored in scope.
     */
    constructor(key: FlowKey, function: Function0<*>, scope: Modifier2, route: ComposableRoute, switchLambda: SwitchLambda, changedFlags: Int) : this(changedFlags, 8, key, function, route, switchLambda, scope)
    /**
     * Takes caseIndex from the caller and stores BarOffsets in fourth. Which branch reads it
     * depends on that index.
     */
    constructor(first: Any?, scope: Modifier2, second: Any?, third: Any?, barOffsets: BarOffsets, changedFlags: Int, caseIndex: Int) : this(changedFlags, caseIndex, first, second, third, barOffsets, scope)
    /**
     * Case 4. The callback is stored in scope, not a modifier.
     */
    constructor(config: ModuleConfig, readyState: ReadyState, storeLocaleManager: StoreLocaleManager, dismissable: Dismissable, callback: ActionCallback, changedFlags: Int) : this(changedFlags, 4, config, readyState, storeLocaleManager, dismissable, callback)
    /**
     * Case 6. The Function1 is stored in scope.
     */
    constructor(config: ModuleConfig, state: ProductState, customer: Customer, media: Media3Cache, function: Function1<*, *>, changedFlags: Int) : this(changedFlags, 6, config, state, customer, media, function)
    /**
     * Case 7. The card and both strings keep their order.
     */
    constructor(scope: Modifier2, card: VVirtualWalletCard, text: String, secondaryText: String, function: Function1<*, *>, changedFlags: Int) : this(changedFlags, 7, card, text, secondaryText, function, scope)
    /**
     * Case 18. The slots become function, function1, state and theme, with options kept in scope.
     */
    constructor(state: ProductState, theme: ProductCellTheme, options: ProductCellOptions, function: Function1<*, *>, function1: Function1<*, *>, changedFlags: Int) : this(changedFlags, 18, function, function1, state, theme, options)
    /**
     * Generic form for branches whose modifier sits in scope and whose other four arguments match
     * slot order. caseIndex chooses the branch.
     */
    constructor(scope: Modifier2, first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, caseIndex: Int) : this(changedFlags, caseIndex, first, second, third, fourth, scope)
    /**
     * Case 16. The lambda goes in fourth and the modifier in scope, reversing their parameter
     * order.
     */
    constructor(lazyItemsHost: LazyItemsHost, state: MutableState<*>, measurer: ItemMeasurer, scope: Modifier2, lambda: ComposableLambda, changedFlags: Int) : this(changedFlags, 16, lazyItemsHost, state, measurer, lambda, scope)
}
