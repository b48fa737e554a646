/*
 * Bundles three captured arguments, a stored flags integer and a numeric selector into one object
 * that can be called as a (Composer, Int) function, and on each call hands those arguments to one
 * composable chosen by the selector. The five constructors decide which field receives which
 * argument, and invoke later casts each field back to the type its chosen target expects. For a
 * given id, the constructor used must put each argument in the field that id's branch reads, or
 * invoke fails with a ClassCastException. Nothing is changed after construction, so each call
 * repeats the same target with the same arguments.
 */
package app.product.cell

import android.webkit.WebView
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import app.wishlist.ArgumentProvider
import com.dorravex.model.api.Category
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VSearchBar
import app.ui.support.AppUiUtils
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import cornertag.CornerTagComposables
import app.currency.CurrencyState
import app.filter.FilterOption
import app.filter.FilterViewModel
import app.ui.DispatchingLambda
import app.ui.FilterSheet
import app.ui.showFilterSheet
import app.ui.SheetArgLambda
import app.ui.SheetContentLambda
import app.venn.support.AppHelpers
import app.home.ChatButtons
import app.home.HomeCallbacks
import app.home.HomeFragment
import app.home.MultiHomepageState
import app.config2.InfoConfigRepository
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import kotlin.jvm.internal.Lambda
import app.onboarding.OnboardingNavigationAction
import app.login.OnboardingClickAction
import app.ui.dispatch.CurrencyPickerDialogFragment
import app.loyalty.ui.ProductNoteView
import app.plp.search.SearchViewState
import app.scroll.ShopComposables
import app.storepassword.StorePasswordViewModel
import app.ui.compose.UiHelpers
import app.textview.ProductVariationMapper

/**
 * Composable content lambda whose [id] selects which composable it renders with the captured arguments.
 */
class ComposeContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selector read by invoke. Values 0 to 28 each pick their own branch, and any other value,
     * including a negative one, falls to the final branch.
     */
    @JvmField
    val id: Int

    /**
     * Generic slot for one captured argument. The constructor chooses what goes here. Depending on
     * the id it holds a ProductState, a Modifier, a receiver object or some other first argument.
     */
    @JvmField
    val function: Any?

    @JvmField
    val exceptionMessage: Any?

    @JvmField
    val textToSpeech: Any?

    @JvmField
    val rememberSaveableMapSaver: Int

    /**
     * Fixes the id at 13 and places the Modifier in function and the search bar in
     * exceptionMessage, which is the slot order branch 13 reads.
     */
    constructor(modifier: Modifier, searchBar: VSearchBar, callback: Function1<*, *>, changed: Int) : super(2) {
        this.id = 13
        this.function = modifier
        this.exceptionMessage = searchBar
        this.textToSpeech = callback
        this.rememberSaveableMapSaver = changed
    }

    /**
     * Unlike the generic constructor, this puts the Modifier in exceptionMessage, the value in
     * textToSpeech and the ProductState in function. That layout matches branches 10 and 14, which
     * cast exceptionMessage to Modifier and function to ProductState.
     */
    constructor(modifier: Modifier, value: Any?, productState: ProductState, changed: Int, id: Int) : super(2) {
        this.id = id
        this.exceptionMessage = modifier
        this.textToSpeech = value
        this.function = productState
        this.rememberSaveableMapSaver = changed
    }

    /**
     * Fixes the id at 9. The slot order matches branch 9: category in function, cell view in
     * exceptionMessage, callback in textToSpeech.
     */
    constructor(category: Category, view: BaseCategoryCellView, callback: Function1<*, *>, changed: Int) : super(2) {
        this.id = 9
        this.function = category
        this.exceptionMessage = view
        this.textToSpeech = callback
        this.rememberSaveableMapSaver = changed
    }

    /**
     * Stores the ProductState in function and the first argument in exceptionMessage. That is the
     * layout branches 11 and 12 expect, where exceptionMessage is cast to VExpandingTextView or
     * ModuleConfig.
     */
    constructor(first: Any?, productState: ProductState, third: Any?, changed: Int, id: Int) : super(2) {
        this.id = id
        this.exceptionMessage = first
        this.function = productState
        this.textToSpeech = third
        this.rememberSaveableMapSaver = changed
    }

    /**
     * Keeps the arguments in call order (first to function, second to exceptionMessage, third to
     * textToSpeech). Every branch that reads function as its first argument relies on this order,
     * for example branches 0 to 9 and 13.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, id: Int) : super(2) {
        this.id = id
        this.function = first
        this.exceptionMessage = second
        this.textToSpeech = third
        this.rememberSaveableMapSaver = changed
    }

    /**
     * The casts to generic types such as List<*> or Function1<Any?, Unit> check only the raw class
     * at runtime. A callback with other parameter types passes here and fails later, when the
     * target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch builds its flags the same way, from the value saved at construction. The
        // changed argument passed to invoke is never read.
        when (this.id) {
            0 -> {
                // The stored flags get their lowest bit set before they reach updateChangedFlags.
                // For example, a stored value of 6 becomes 7 and a stored 7 stays 7.
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // Arguments are passed in the fixed order function, exceptionMessage,
                // textToSpeech, followed by the composer and the computed flags. Branches 10, 11,
                // 12 and 14 are the ones that reorder this.
                ProductCellViews.renderProductCell(function as ProductState, exceptionMessage as ProductCellTheme, textToSpeech as List<*>, composer, flags)
            }
            1 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                FilterSheet.renderFilterOption(function as FilterOption, exceptionMessage as BottomSheetStyle, textToSpeech as DispatchingLambda, composer, flags)
            }
            2 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // The filter view model, the sheet content lambda and the sheet argument lambda
                // are forwarded unchanged to showFilterSheet. Nothing in this object builds or
                // alters them.
                showFilterSheet(function as FilterViewModel, exceptionMessage as SheetContentLambda, textToSpeech as SheetArgLambda, composer, flags)
            }
            3 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                ChatButtons.renderConfigButton(function as p0.Y_2<Any?>, exceptionMessage as VennConfig, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            4 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // The home callbacks object is passed on as captured at construction. If it was
                // null, the cast raises NullPointerException for this non-null type.
                ChatButtons.renderInfoButton(function as InfoConfigRepository, exceptionMessage as VennSharedPreferences, textToSpeech as HomeCallbacks, composer, flags)
            }
            5 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                (function as HomeFragment).renderMultiPage(exceptionMessage as MultiHomepageState, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            6 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // Branches 6 and 8 take the same three argument types but call different
                // functions, so the id alone decides which one runs.
                io.sentry.config.a_2.f(function as NotificationsTheme, exceptionMessage as VennSharedPreferences, textToSpeech as OnboardingClickAction, composer, flags)
            }
            7 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                io.sentry.config.a_2.d(function as LabelTheme, exceptionMessage as String, textToSpeech as Function0<Unit>, composer, flags)
            }
            8 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                io.sentry.config.a_2.i(function as NotificationsTheme, exceptionMessage as VennSharedPreferences, textToSpeech as OnboardingClickAction, composer, flags)
            }
            9 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                ShopComposables.renderCategoryCell(function as Category, exceptionMessage as BaseCategoryCellView, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            10 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // The captured order differs from the call order: the Modifier comes from
                // exceptionMessage and the ProductState from function, as laid out by the
                // ProductState-taking constructors.
                UiHelpers.renderCountdown(exceptionMessage as Modifier, textToSpeech as VCountdown, function as ProductState, composer, flags)
            }
            11 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // A WebView captured at construction is passed through here and stays referenced
                // by this object for as long as the object lives.
                ProductVariationMapper.renderTextView(exceptionMessage as VExpandingTextView, function as ProductState, textToSpeech as WebView, composer, flags)
            }
            12 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // Forwards the module config from exceptionMessage and the product state from
                // function, so an instance built with the first ProductState constructor and id 12
                // would fail here.
                ProductNoteView.render(exceptionMessage as ModuleConfig, function as ProductState, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            13 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                ShopComposables.renderSearchBar(function as Modifier, exceptionMessage as VSearchBar, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            14 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                // Uses the same slot layout as branch 10: Modifier from exceptionMessage,
                // CornerTag from textToSpeech and ProductState from function.
                CornerTagComposables.renderCornerTag(exceptionMessage as Modifier, textToSpeech as CornerTag, function as ProductState, composer, flags)
            }
            15 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                N.n_2.a(function as N.b_2, exceptionMessage as Modifier, textToSpeech as x0.a_2, composer, flags)
            }
            16 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                R6.f_2.f(function as O3.m_2, exceptionMessage as z0.f_2, textToSpeech as x0.a_2, composer, flags)
            }
            17 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                CurrencyPickerDialogFragment.renderPricingOption(function as CurrencyPickerDialogFragment, exceptionMessage as InternationalPricingOption, textToSpeech as CurrencyState, composer, flags)
            }
            18 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                R6.f_2.i(function as Modifier, exceptionMessage as String, textToSpeech as TeamPresenceUiState, composer, flags)
            }
            // exceptionMessage is passed without any cast, so this branch accepts any value, null
            // included, in that slot.
            19 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                (function as U.V_2).e(exceptionMessage, textToSpeech as x0.a_2, composer, flags)
            }
            20 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                AppHelpers.renderWishlist(function as WishlistTheme, exceptionMessage as ButtonLinker, textToSpeech as ArgumentProvider, composer, flags)
            }
            21 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                UiHelpers.renderGuestButton(function as Modifier, exceptionMessage as LabelTheme, textToSpeech as OnboardingNavigationAction, composer, flags)
            }
            22 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                AppUiUtils.renderShopList(function as Modifier, exceptionMessage as SearchViewState, textToSpeech as A1.s_2, composer, flags)
            }
            23 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                AppUiUtils.renderTabBar(function as Modifier, exceptionMessage as SearchViewState, textToSpeech as U.B_2, composer, flags)
            }
            24 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                AppHelpers.renderStorePassword(function as Modifier, exceptionMessage as StorePasswordTheme, textToSpeech as StorePasswordViewModel, composer, flags)
            }
            25 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                Z0.a0_2.a(function as Modifier, exceptionMessage as x0.a_2, textToSpeech as Z0.K_2, composer, flags)
            }
            26 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                Z0.a0_2.d(function as Z0.d0_2, exceptionMessage as Modifier, textToSpeech as Function2<Any?, Any?, Unit>, composer, flags)
            }
            27 -> {
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                app.input.X_2.f(function as Modifier, exceptionMessage as e0.I_2, textToSpeech as x0.a_2, composer, flags)
            }
            28 -> {
                // exceptionMessage must hold an Array; any other value, or null, makes this cast
                // throw.
                val inputs = exceptionMessage as Array<Any?>
                // copyOf with the same size makes a new array with the same elements. Changes the
                // target makes to that array's slots do not reach the stored one, though the
                // elements themselves are shared.
                val copied = inputs.copyOf(inputs.size)
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                (function as app.input.L0_2).b(copied, textToSpeech as Function1<Any?, Unit>, composer, flags)
            }
            else -> {
                // Every id not matched above, such as 29 or -1, reaches this branch, so a wrong id
                // shows up as a ClassCastException here rather than as a missing case.
                val flags = updateChangedFlags(rememberSaveableMapSaver or 1)
                c1.k0_2.a(function as Owner, exceptionMessage as c1.b0_2, textToSpeech as x0.a_2, composer, flags)
            }
        }
    }
}
