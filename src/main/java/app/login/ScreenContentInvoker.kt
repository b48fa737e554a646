/*
 * Wraps one composable call so that it can be stored and invoked later as a function taking a
 * Composer and an Int. Each secondary constructor fixes the variant and the order in which its
 * arguments fill the seven slots. Variants 0 to 4, 7, 10, 11 and 12 have no secondary constructor,
 * so their callers must pass the variant to the primary constructor themselves. When invoked, the
 * instance picks a branch by variant, casts its slots back to that composable's parameter types,
 * and calls it with the composer and its stored flags. Nothing in the instance changes after
 * construction, so one instance can be invoked repeatedly with the same arguments.
 */
package app.login

import transition.ComposableSlot
import app.actions.ActionCallback
import x0.a_2 as ComposableLambda
import app.media.Media3Cache
import scope.ContentPaddingScope
import app.repository.CardPlacement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as Modifier2
import app.collection.CollectionComposables
import imaging.BitmapDecoder
import content.Context
import animation.SectionHeader
import animation.TransitionSpec
import androidx.compose.animation.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.brands.BrandsViewModel
import app.brands.BrandsViewState
import app.config2.StoreLocaleManager
import app.core5.ScreenSupport
import app.filter.FilterState
import java.lang.Runnable
import app.gallery.PackedSubscription
import app.gallery.SubscriptionManagementFragment
import app.loyalty.LoyaltyWalletViewModel
import app.loyalty.ReadyState
import app.navigation.Dismissable
import app.navigation.FragmentStyle
import app.navigation.Router
import app.navigation2.AppNavigator
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.prefs.ButtonLinker
import app.product.cell7.ProductCellLayout
import app.product.search.OwnerCallback
import app.scroll.BrandsListContent
import app.scroll.FiltersPanel
import app.storelocations.StoreLocationsComposables
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorViewModel
import app.ui.DispatchingLambda
import app.ui.callbacks.ActionHandler2
import app.ui.compose.ScreenComponents
import app.ui.filter.FilterContent
import app.ui.support.AppUiUtils
import app.ui.compose.UiHelpers
import app.ui10.ComposeHelpers
import app.util.AppUtils
import app.venn.support.AppHelpers
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import android.app.DatePickerDialog
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Packs up to seven arguments plus the caller's changed flags into one two-argument function.
 * variant picks which composable invoke calls and how each untyped slot is cast back. Slot names
 * do not fix their types: in variant 10, onAction and onDismiss hold MutableState values, and in
 * variant 5, onAction holds a LoyaltyWalletViewModel.
 */
class ScreenContentInvoker(private val primary: Any?, private val secondary: Any?, private val tertiary: Any?, private val quaternary: Any?, private val extra: Any?, private val onAction: Any?, private val onDismiss: Any?, private val changedFlags: Int, private val variant: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Stores variant 15, which no when branch names, so this filter form always reaches the else
     * branch. filterState goes in primary and scope in secondary, the reverse of the order used by
     * the variant 14 constructor.
     */
    constructor(
        filterState: FilterState,
        scope: ContentPaddingScope,
        onValueChange: Function1<*, *>,
        onItemChange: Function2<*, *, *>,
        onApply: Function0<*>,
        onClear: Function0<*>,
        onClose: Function0<*>,
        changedFlags: Int
    ) : this(filterState, scope, onValueChange, onItemChange, onApply, onClear, onClose, changedFlags, 15)

    /**
     * Builds variant 9, the dropdown call. The two String arguments are kept apart by position:
     * title goes in tertiary and selected goes in extra, and the variant 9 branch reads them back
     * in that order.
     */
    constructor(
        modifier: Modifier2,
        item: SettingsThemeItem,
        title: String,
        options: ArrayList<*>,
        selected: String,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>,
        changedFlags: Int
    ) : this(modifier, item, title, options, selected, onSelect, onDismiss, changedFlags, 9)

    /**
     * Arguments are stored out of order. dismissable goes in secondary and requirements,
     * readyState and tierPointsRequirements shift into tertiary, quaternary and extra. The variant
     * 5 branch reads them back in the same shifted order, so changing this mapping or that branch
     * on its own breaks the casts.
     */
    constructor(
        modifier: Modifier2,
        requirements: VLoyaltyNextTierRequirements,
        readyState: ReadyState,
        tierPointsRequirements: TierPointsRequirements,
        dismissable: Dismissable,
        loyaltyViewModel: LoyaltyWalletViewModel,
        onClick: Function1<*, *>,
        changedFlags: Int
    ) : this(modifier, dismissable, requirements, readyState, tierPointsRequirements, loyaltyViewModel, onClick, changedFlags, 5)

    /**
     * Builds variant 14 with scope in primary and items in secondary, followed by the value, item,
     * apply, clear and close callbacks in the remaining slots.
     */
    constructor(
        scope: ContentPaddingScope,
        items: List<*>,
        onValueChange: Function1<*, *>,
        onItemChange: Function2<*, *, *>,
        onApply: Function0<*>,
        onClear: Function0<*>,
        onClose: Function0<*>,
        changedFlags: Int
    ) : this(scope, items, onValueChange, onItemChange, onApply, onClear, onClose, changedFlags, 14)

    /**
     * Builds variant 8. The stored order matches the parameter order of the gallery module call
     * exactly, so the variant 8 branch casts each slot straight back without reordering.
     */
    constructor(
        config: ModuleConfig,
        state: ProductState,
        variationState: ProductVariationState,
        actionCallback: ActionCallback,
        cache: Media3Cache,
        onSelect: Function1<*, *>,
        onClick: Function1<*, *>,
        changedFlags: Int
    ) : this(config, state, variationState, actionCallback, cache, onSelect, onClick, changedFlags, 8)

    /**
     * Builds variant 6 with localeManager in tertiary, ahead of variationState. This differs from
     * variant 8, where variationState comes right after state.
     */
    constructor(
        config: ModuleConfig,
        state: ProductState,
        localeManager: StoreLocaleManager,
        variationState: ProductVariationState,
        onSelect: Function1<*, *>,
        onClick: Function1<*, *>,
        onDismiss: Function0<*>,
        changedFlags: Int
    ) : this(config, state, localeManager, variationState, onSelect, onClick, onDismiss, changedFlags, 6)

    /**
     * Builds variant 13 with the two-argument onAction callback in quaternary, followed by three
     * one-argument callbacks in extra, onAction and onDismiss.
     */
    constructor(
        theme: ProductCellTheme,
        state: ProductState,
        options: ProductCellOptions,
        onAction: Function2<*, *, *>,
        onClick: Function1<*, *>,
        onFavourite: Function1<*, *>,
        onAddToCart: Function1<*, *>,
        changedFlags: Int
    ) : this(theme, state, options, onAction, onClick, onFavourite, onAddToCart, changedFlags, 13)

    /**
     * The changed argument is ignored. Every branch works from the changedFlags captured at
     * construction, and the composer is passed through as given, including when it is null.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Matches exact values 0 to 14. Any other value, including the 15 set by the filter
        // constructor, goes to the else branch.
        when (variant) {
            0 -> {
                // Sets the lowest bit of the stored flags before passing them to
                // updateChangedFlags. For example, stored flags of 6 become 7 and stored flags of
                // 7 stay 7. Every branch repeats this step.
                val flags = updateChangedFlags(changedFlags or 1)
                // Each slot is cast in the order it is passed. If a slot holds the wrong type, a
                // ClassCastException is thrown before the composable runs.
                ComposeHelpers.renderLoginContent(
                    primary as LoginRegisterState,
                    secondary as Dismissable,
                    tertiary as InputValueLambda,
                    quaternary as NavigationActionLambda,
                    extra as NavigationActionLambda,
                    onAction as NavigationActionLambda,
                    onDismiss as NavigationActionLambda,
                    composer,
                    flags
                )
            }
            // Same slot layout as variant 0, except secondary must hold a ClickHandlerLambda
            // instead of a Dismissable.
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                AppUiUtils.renderLoginForm(
                    primary as LoginRegisterState,
                    secondary as ClickHandlerLambda,
                    tertiary as InputValueLambda,
                    quaternary as NavigationActionLambda,
                    extra as NavigationActionLambda,
                    onAction as NavigationActionLambda,
                    onDismiss as NavigationActionLambda,
                    composer,
                    flags
                )
            }
            // primary is passed through with no cast, so any value, including null, reaches the
            // text item call. The other six slots are cast as usual.
            2 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ScreenSupport.renderTextItem(
                    primary,
                    secondary as Modifier2,
                    tertiary as Function1<*, *>,
                    quaternary as Alignment,
                    extra as String,
                    onAction as Function1<*, *>,
                    onDismiss as Context,
                    composer,
                    flags
                )
            }
            3 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                a_2.a(
                    primary as ComposableSlot,
                    secondary as Function1<*, *>,
                    tertiary as Modifier2,
                    quaternary as TransitionSpec,
                    extra as SectionHeader,
                    onAction as Function2<*, *, *>,
                    onDismiss as ComposableLambda,
                    composer,
                    flags
                )
            }
            // Slot names do not describe the contents here: onAction must hold a
            // ProductCellOptions and onDismiss a ComposableLambda.
            4 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                CollectionComposables.ProductCollectionCell(
                    primary as Modifier2,
                    secondary as ProductState,
                    tertiary as ProductCellTheme,
                    quaternary as Alignment,
                    extra as CardPlacement,
                    onAction as ProductCellOptions,
                    onDismiss as ComposableLambda,
                    composer,
                    flags
                )
            }
            // Reads tertiary, quaternary and extra before secondary, which matches the reordering
            // done by the variant 5 constructor. onDismiss carries the onClick callback from that
            // constructor.
            5 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                AppHelpers.LoyaltyNextTierSection(
                    primary as Modifier2,
                    tertiary as VLoyaltyNextTierRequirements,
                    quaternary as ReadyState,
                    extra as TierPointsRequirements,
                    secondary as Dismissable,
                    onAction as LoyaltyWalletViewModel,
                    onDismiss as Function1<*, *>,
                    composer,
                    flags
                )
            }
            // Reads the slots back in the same order the variant 6 constructor stored them, with
            // StoreLocaleManager in tertiary.
            6 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                BitmapDecoder.renderVariationSection(
                    primary as ModuleConfig,
                    secondary as ProductState,
                    tertiary as StoreLocaleManager,
                    quaternary as ProductVariationState,
                    extra as Function1<*, *>,
                    onAction as Function1<*, *>,
                    onDismiss as Function0<*>,
                    composer,
                    flags
                )
            }
            // Has no secondary constructor, so a caller must pass 7 to the primary constructor.
            // onAction must hold the BrandsViewModel and onDismiss the Router.
            7 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                BrandsListContent(
                    primary as ContentPaddingScope,
                    secondary as BrandsViewState,
                    tertiary as List<*>,
                    quaternary as FragmentStyle,
                    extra as BrandsTheme,
                    onAction as BrandsViewModel,
                    onDismiss as Router,
                    composer,
                    flags
                )
            }
            8 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                UiHelpers.renderGalleryModule(
                    primary as ModuleConfig,
                    secondary as ProductState,
                    tertiary as ProductVariationState,
                    quaternary as ActionCallback,
                    extra as Media3Cache,
                    onAction as Function1<*, *>,
                    onDismiss as Function1<*, *>,
                    composer,
                    flags
                )
            }
            // The two String casts depend on position alone. A caller that swaps tertiary and
            // extra still passes both casts, but the two values reach the dropdown in the wrong
            // places.
            9 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                AppUtils.showDropdown(
                    primary as Modifier2,
                    secondary as SettingsThemeItem,
                    tertiary as String,
                    quaternary as ArrayList<*>,
                    extra as String,
                    onAction as Function1<*, *>,
                    onDismiss as Function1<*, *>,
                    composer,
                    flags
                )
            }
            // primary must be the SubscriptionManagementFragment instance itself, and quaternary
            // must be a DatePickerDialog.
            10 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                SubscriptionManagementFragment.renderContent(
                    primary as SubscriptionManagementFragment,
                    secondary as SubscriptionManagementTheme,
                    tertiary as PackedSubscription,
                    quaternary as DatePickerDialog,
                    extra as PriceAdjustment,
                    onAction as MutableState<*>,
                    onDismiss as MutableState<*>,
                    composer,
                    flags
                )
            }
            // onAction is cast as a Runnable and onDismiss as an OwnerCallback, so neither slot
            // holds a Kotlin function type in this variant.
            11 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ScreenComponents.SearchBar(
                    primary as SearchViewState,
                    secondary as ButtonLinker,
                    tertiary as Router,
                    quaternary as SearchCallbacks,
                    extra as ActionHandler2,
                    onAction as Runnable,
                    onDismiss as OwnerCallback,
                    composer,
                    flags
                )
            }
            // onAction must hold a StoreLocationsSuccess state and extra the
            // StoreLocatorViewModel. Neither slot is a callback here.
            12 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                StoreLocationsComposables.storeLocationList(
                    primary as Modifier2,
                    secondary as StoreLocationsTheme,
                    tertiary as List<*>,
                    quaternary as AppNavigator,
                    extra as StoreLocatorViewModel,
                    onAction as StoreLocationsSuccess,
                    onDismiss as DispatchingLambda,
                    composer,
                    flags
                )
            }
            // Reads the slots in the same order the variant 13 constructor stored them, with the
            // two-argument function in quaternary.
            13 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ProductCellLayout.renderProductActions(
                    primary as ProductCellTheme,
                    secondary as ProductState,
                    tertiary as ProductCellOptions,
                    quaternary as Function2<*, *, *>,
                    extra as Function1<*, *>,
                    onAction as Function1<*, *>,
                    onDismiss as Function1<*, *>,
                    composer,
                    flags
                )
            }
            // Puts ContentPaddingScope in primary. The else branch expects it in secondary, so the
            // two filter layouts cannot be swapped by changing only the variant.
            14 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                FiltersPanel(
                    primary as ContentPaddingScope,
                    secondary as List<*>,
                    tertiary as Function1<*, *>,
                    quaternary as Function2<*, *, *>,
                    extra as Function0<*>,
                    onAction as Function0<*>,
                    onDismiss as Function0<*>,
                    composer,
                    flags
                )
            }
            else -> {
                // Reached for 15 and for any value the when does not list. A variant outside 0 to
                // 14 therefore fails at the first cast unless primary happens to hold a
                // FilterState.
                val flags = updateChangedFlags(changedFlags or 1)
                FilterContent(
                    primary as FilterState,
                    secondary as ContentPaddingScope,
                    tertiary as Function1<*, *>,
                    quaternary as Function2<*, *, *>,
                    extra as Function0<*>,
                    onAction as Function0<*>,
                    onDismiss as Function0<*>,
                    composer,
                    flags
                )
            }
        }
    }
}
