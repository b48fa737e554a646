/*
 * Packs many two-argument callbacks into one Function2, where the integer variant picks the body
 * that invoke runs. Each body casts first and second to the types it expects, so a value of the
 * wrong type for its variant ends in ClassCastException. Most variants are composable bodies: they
 * take a composer and an Int, test that Int, and either call O() or emit a themed screen,
 * scaffold, navigation bar, loyalty page or product cell. Variants 12 and 25 are measure steps, 15
 * and 16 handle gesture or animation values, 14 compares routes and 22 updates paging hints. Any
 * number not matched falls to a lazy list item body, and some variants build further ScreenLambda
 * instances: 11 builds a 10 for its top bar and 25 builds a 24 for its content.
 */
package app.ui.bridge

import ui.compose.helpers.ComposeUiHelper
import androidx.compose.ui.platform.ComposeView
import app.actions.FragmentActionLambda
import app.brands.BrandsFragment
import app.brands.BrandsNavBarContent
import app.config2.InfoConfigRepository
import app.product2.ComposeProductView
import app.product2.FlowKey
import app.product2.ReadyState as ReadyContentState
import app.product2.ScreenContentLambda
import app.loyalty.LoyaltyFragment
import app.loyalty.ReadyState
import app.loyalty.LoyaltyModuleCallback
import app.loyalty.TopBarLambda
import app.loyalty.UnitLambda
import app.loyalty.EmptyLambda
import app.loyalty.CallbackLambda
import app.loyalty.GalleryLambda
import app.loyalty.TransactionsState
import app.loyalty.LoadingState
import app.loyalty.LoyaltyTransactionsFragment
import app.modules.ModuleRenderer
import app.navigation.FragmentStyle
import app.plp.ProductCellComposables
import app.plp.ProductCellDefaults
import app.prefs.VennConfig
import app.repository.AppPrefs
import app.product.state.ProductFragment
import app.product.ProductLabelFormatter
import app.routes.Route
import app.routes.RouteEntry
import productlist.ProductListFragment
import app.scaffold.TopBarTitle
import app.screens.ScaffoldBody
import app.screens.ScaffoldComposeFragment
import app.screens.ScaffoldTopBar
import app.screens.StyledComposeFragment
import app.screens.ThemedComposeContent
import app.screens.ThemedComposeFragment
import app.settings.ui.SettingsFragment
import app.settings.ui.SettingsType
import app.theme.LocalThemeConfig
import app.locals.LocalVennConfig
import app.ui.compose.ComposeFunctions
import app.theme.VennTheme
import app.image2.ImageComposables
import androidx.compose.runtime.Composable
import app.compose.lambdas.LambdaDispatch
import app.home.ThemedLambda
import app.ui.effects.ToggleStateAction
import app.ui.layout.MeasuredContent
import app.ui.util.UiHelpers
import slots.SlotContent
import app.wishlist.WishlistFragment
import app.wishlist.WishlistTopBar
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import Z0.g
import Z0.f0
import Z0.T
import Z0.a_4
import Z0.b
import O.a
import androidx.navigation.compose.ComposeNavigator
import androidx.paging.LoadType
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * Two-argument lambda shared by several screens; [variant] selects which body runs,
 * [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds variant 3, with first holding the ProductState drawn as a product cell and second the
     * event callback. The cast to Lambda throws ClassCastException when function is a Function2
     * that is not a Lambda subclass.
     */
    constructor(state: ProductState, function: Function2<*, *, *>) : this(3, state, function as Lambda<*>)

    /**
     * Builds variant 1 with the arguments swapped: first is the VennConfig and second the expanded
     * state. Variant 1 casts first to InfoConfigRepository while expanded is false, so the
     * VennConfig given here must also be one, or that branch throws.
     */
    constructor(expanded: p0.Y_2<*>, vennConfig: VennConfig) : this(1, vennConfig, expanded)

    /**
     * Variant 23. first must be a ProductFragment and second the ComposeView passed to its
     * content.
     */
    private fun stateScreenContent(p1: Any?, p2: Any?): Any? {
        // p1 is the composer and p2 an Int tested with mask 0xb. For p2 = 2 or 6 the masked value
        // is 2 (6 and 0xb = 2), so B() is consulted. For p2 = 3 the masked value is 3, so the
        // content is always emitted.
        val composer = p1 as p0.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            val fragment = first as ProductFragment
            // The result of p0.d_2.y over the view model's state is handed on whole to
            // ScreenContentLambda kind 10, together with the fragment and the ComposeView, rather
            // than being read here.
            val uiState = p0.d_2.y(fragment.viewModel.state, composer)
            val vennConfig = fragment.vennConfig
            val resourceProvider = fragment.resourceProvider
            // The screen content runs inside VennTheme, built from this same fragment's vennConfig
            // and resourceProvider.
            VennTheme(
                vennConfig, resourceProvider, false,
                x0.b_2.c(-341102771, ScreenContentLambda(fragment, second as ComposeView, uiState, 10), composer),
                composer, 3144, 4
            )
        }
        return Unit
    }

    /**
     * Variant 25 is a measure step run in a subcompose scope. p1 is the scope and p2 wraps the
     * incoming constraints in its a field, while first is the measure policy and second the
     * content to place.
     */
    private fun boxContent(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Z0.e0_2
        val constraints = (p2 as x1.a_2).a
        // The scope and constraints are combined into an R.A_2, which reaches the content as its
        // argument through variant 24.
        val boxScope = R.A_2(scope, constraints)
        // Variant 24 calls second with this R.A_2, so the content sees the constraints of the
        // current measure pass.
        val content = ScreenLambda(24, second as x0.a_2, boxScope)
        // The content is handed to g under the key Unit. What comes back is measured by the policy
        // in first with the same constraints, and that measure result is returned.
        val measurables = scope.g(Unit, x0.a_2(-1945019079, content, true))
        // (MeasurePolicy.measure, run in the subcompose scope)
        return with(first as Z0.K_2) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }
    }

    /**
     * Variant 26. Nothing is drawn unless first (the field's KeyboardOptions) asks for a password.
     */
    private fun toggleButtonContent(p1: Any?, p2: Any?): Any? {
        // This uses the same 0xb test as variant 23. When the test fails and the field is not a
        // password field, the body returns without emitting anything.
        val composer = p1 as p0.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else if ((first as app.input.b0_2).keyboardType == androidx.compose.ui.text.input.KeyboardType.Password) {
            // second holds the visibility toggle, and its value must be a Boolean or the cast
            // throws.
            val toggled = second as p0.Y_2<*>
            val painter: O0.a_2
            // The two branches differ only in the key given to U and the drawable id loaded. Each
            // closes with p(false) before the button is emitted.
            if (toggled.value as Boolean) {
                val composerImpl = composer as p0.p_2
                composerImpl.U(-1703409462)
                painter = io.sentry.config.a_2.I(2131231923, composerImpl, 0)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as p0.p_2
                composerImpl.U(-1703290546)
                painter = io.sentry.config.a_2.I(2131231922, composerImpl, 0)
                composerImpl.p(false)
            }
            val composerImpl = composer
            composerImpl.U(360702182)
            // The toggle action is built only when K() returns the marker p0.l.a, then stored with
            // e0, and later passes reuse it. No check is made on toggled, so the action keeps the
            // first toggled instance it saw.
            var remembered = composerImpl.K()
            if (remembered === p0.l.a) {
                remembered = ToggleStateAction(toggled as p0.Y_2<Any?>, 8)
                composerImpl.e0(remembered)
            }
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            // The button receives the remembered action as onClick, and LambdaDispatch kind 18
            // over the chosen painter as its content.
            app.core2.Y0.a(
                onClick, null, false, null,
                x0.b_2.c(2009363194, LambdaDispatch(painter, 18), composerImpl),
                composerImpl, 24582, 14
            )
        }
        return Unit
    }

    /**
     * Variant 27. The fragment's style must name a FragmentStyle constant or valueOf throws
     * IllegalArgumentException. NoActionBar draws nothing.
     */
    private fun wishlistNavigationBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // second must be a ThemeStyle for WishlistTheme. It is cast when the bar lambda runs,
            // not at this point.
            val fragment = first as WishlistFragment
            // The wishlist screen's own bar (WishlistTopBar draws nothing for NoActionBar).
            val bar: @Composable () -> Unit = { WishlistTopBar(fragment, second as ThemeStyle<WishlistTheme>) }
            (bar as (p0.m_2, Int) -> Unit).invoke(composer, 0)
        }
        return Unit
    }

    /**
     * Variant 28 works like variant 17, but the formatter comes from the fragment's
     * labelFormatter() instead of being captured directly.
     */
    private fun productLabelText(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
            composer.O()
        } else {
            // A null formatted text becomes the empty string, so the label is still emitted, just
            // blank.
            val text = (first as ProductFragment).labelFormatter().format(second as ProductState)
            // Only the text is given (every other argument at its default): the unthemed label.
            val label: @Composable () -> Unit = { app.ui.compose.UiHelpers.ThemedLabel(text = text ?: "", labelTheme = null) }
            (label as (p0.m_2, Int) -> Unit).invoke(composer, 0)
        }
        return Unit
    }

    /**
     * Composable variants share one pattern: p1 is cast to the composer and p2 to an Int, and when
     * the masked Int equals 2 and B() is true, only O() is called. Variants 0, 18, 24 and the
     * default use mask 3, and the rest use 0xb. So p2 = 10 passes the first test (10 and 3 = 2)
     * but fails the second (10 and 0xb = 10).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns its own result: Unit for composable and side-effect variants, a
        // Boolean for 14, and the layout result for 12 and 25.
        when (variant) {
            // Variant 0 is an anchored popup. first is the AnchoredPopupState, and second is
            // passed to AnchoredPopupContent kind 2 as the popup content.
            0 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The popup's semantics are built from PopupSemantics.properties, with false,
                    // on the base modifier C0.n_2.a.
                    val semanticsModifier = i1.l.a(C0.n_2.a, false, PopupSemantics.properties)
                    val composerImpl = composer as p0.p_2
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val state = first as AnchoredPopupState
                    // The AnchorPositionCallback is rebuilt when h(state) returns true or K()
                    // returns p0.l.a, so a different state object gets a fresh callback.
                    val changed = composerImpl.h(state)
                    var remembered = composerImpl.K()
                    if (changed || remembered === p0.l.a) {
                        remembered = AnchorPositionCallback(state, 1)
                        composerImpl.e0(remembered)
                    }
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val modifier = V5.c_2.m(
                        androidx.compose.ui.layout.a_2.e(semanticsModifier, remembered as (Any?) -> Unit),
                        if (state.canCalculatePosition) 1.0f else 0.0f
                    )
                    val content = x0.b_2.c(606497925, AnchoredPopupContent(second as p0.Y_2<*>, 2), composerImpl)
                    val measurePolicy = PopupMeasurePolicy
                    // Node emission follows a fixed order, which variant 8 repeats three times.
                    // First comes Y(), then l(nodeFactory) when O is true, otherwise h0(). Then
                    // the measure policy, local map, composite key hash and materialized modifier
                    // are written, and the content comes last.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(modifier, composerImpl)
                    val nodeFactory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                    val setKeyHash = b1.j_2.i
                    // The key hash is written only on the O path, or when K() differs from
                    // compositeKeyHash; otherwise P0.C_2.u is not called.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                    // The popup content goes in last, after the measure policy, locals, hash and
                    // modifier have all been written.
                    P0.C_2.v(6, content, composerImpl, true)
                }
                return Unit
            }
            // Variant 1 is the concierge button icon. second is the expanded state and first the
            // config repository.
            1 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The value must be a Boolean or the cast throws. false shows the 40f
                    // concierge image, and true shows the 24f close icon.
                    val expanded = (second as p0.Y_2<*>).value as Boolean
                    val modifierCompanion = C0.n_2.a
                    if (!expanded) {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-2000942139)
                        val sizeModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40f)
                        val homepageTheme = (first as InfoConfigRepository).themeConfig().homepageTheme
                        // The url is null when homepageTheme, conciergeButton, unselected or image
                        // is null. The bundled drawable id is passed alongside it either way.
                        val url = homepageTheme?.conciergeButton?.unselected?.image?.url
                        ImageComposables.themedImage(
                            sizeModifier, url, com.dorravex.android.R.drawable.home_concierge_icon, null, false, false, null, null, false, false, null,
                            null, composerImpl, 390, 0, 4088
                        )
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-2000678391)
                        // The expanded branch never reads first, so an InfoConfigRepository is
                        // only required while collapsed.
                        ImageComposables.themedImage(
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24f), null, com.dorravex.android.R.drawable.home_chat_close_icon,
                            null, false, false, null, null, false, false, null, null, composerImpl, 390, 0, 4090
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            // Variant 2 draws product content only in the ready state. first is the
            // ComposeProductView whose uiState is read, and second is the content taking product
            // state, selected variation id and the composer.
            2 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The value read must be a FlowKey. Any FlowKey that is not a
                    // ReadyContentState draws nothing, leaving this slot empty.
                    val value = p0.d_2.y((first as ComposeProductView).uiState, composer).value as FlowKey
                    val ready = value as? ReadyContentState
                    if (ready != null) {
                        (second as x0.a_2).invoke(ready.productState, ready.selectedVariationId, composer, 8)
                    }
                }
                return Unit
            }
            3 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Every theme field is null (the extra cell tags empty) except the cell style taken
                    // from ProductCellDefaults.
                    val theme = ProductCellTheme(
                        listOf(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                        ProductCellDefaults.cellStyle
                    )
                    // second was stored as a Lambda by the secondary constructor and becomes the
                    // cell's event callback, while first must be the ProductState.
                    val onEvent = second as Lambda<*>
                    ProductCellComposables.productCell(
                        null, first as ProductState, theme, onEvent as Function2<*, *, *>, composer, 576, 1
                    )
                }
                return Unit
            }
            // Variant 4: first is the ThemedComposeFragment and second its ComposeView.
            // ThemedComposeContent is wrapped in VennTheme, built from that fragment's own
            // vennConfig and resourceProvider.
            4 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = first as ThemedComposeFragment
                    val vennConfig = fragment.vennConfig
                    val resourceProvider = fragment.resourceProvider
                    VennTheme(
                        vennConfig, resourceProvider, false,
                        x0.b_2.c(-1631427372, ThemedComposeContent(fragment, second as ComposeView), composer),
                        composer, 3144, 4
                    )
                }
                return Unit
            }
            // Variant 5 is a scaffold screen. first is the ScaffoldComposeFragment and second the
            // ComposeView passed to the body.
            5 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = first as ScaffoldComposeFragment
                    // The view model's uiState goes through p0.d_2.y and is handed to the body,
                    // not read here.
                    val uiState = p0.d_2.y(fragment.viewModel.uiState, composer)
                    val composerImpl = composer as p0.p_2
                    // A value is built from p0.d_2.C(EmptyCoroutineContext) only when K() returns
                    // p0.l.a; otherwise the slot's value is reused. Either way it is cast to
                    // p0.w_2, and its a becomes the body's scope.
                    val remembered = composerImpl.K()
                    val scope = ((if (remembered === p0.l.a) {
                        H1.b_2.n(p0.d_2.C(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as p0.w_2).a
                    // Only the top bar (ScaffoldTopBar kind 1) and the body slot are filled. Every
                    // other scaffold argument stays null, false or zero.
                    app.core2.W1_2.a(
                        null, null, x0.b_2.c(1793096231, ScaffoldTopBar(fragment, 1), composerImpl), null, null,
                        null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        x0.b_2.c(
                            -1492968370,
                            ScaffoldBody(uiState, scope, fragment, second as ComposeView, 0),
                            composerImpl
                        ),
                        composerImpl, 384, 12582912, 131067
                    )
                }
                return Unit
            }
            // Variant 6 works like variant 4, but the config comes from requireVennConfig().
            // second is the VennStyles handed to ScreenContentLambda kind 2 along with the
            // collected uiState.
            6 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = first as StyledComposeFragment
                    val uiState = p0.d_2.y(fragment.viewModel().uiState, composer)
                    val vennConfig = fragment.requireVennConfig()
                    val resourceProvider = fragment.resourceProvider
                    VennTheme(
                        vennConfig, resourceProvider, false,
                        x0.b_2.c(
                            -701429895,
                            ScreenContentLambda(second as VennStyles, fragment, uiState, 2),
                            composer
                        ),
                        composer, 3144, 4
                    )
                }
                return Unit
            }
            // Variant 7 is the loyalty top bar. first is the nullable NavigationBarTheme, which
            // goes to both the bar and its actions, and second is the LoyaltyFragment.
            7 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = second as LoyaltyFragment
                    val buttonLinker = fragment.buttonLinker
                    val title = x0.b_2.c(1047765490, ThemedLambda(fragment, 3), composer)
                    val actions = x0.b_2.c(
                        1212572660, TopBarLambda(first as NavigationBarTheme?, 0), composer
                    )
                    // The title composable is adapted into a plain three-argument function before
                    // it reaches TopNavigationBar, and the fifth argument stays null.
                    UiHelpers.TopNavigationBar(
                        null, first as NavigationBarTheme?, buttonLinker, { s: Any?, c: Any?, f: Any? -> title.invoke(s, c, f) }, null, actions, composer, 200256, 17
                    )
                }
                return Unit
            }
            // Variant 8 is the loyalty page body. first is the TransactionsState and second the
            // LoyaltyFragment whose services feed each module.
            8 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val loading = LoadingState
                    val state = first as TransactionsState
                    // The branches are checked in order: loading, Error, ReadyState. Any other
                    // state emits an empty group and draws nothing.
                    val isLoading = state == loading
                    val center = C0.b_2.e
                    var unit: Unit? = null
                    if (isLoading) {
                        // The loading branch emits one node, with measure policy R.u_2.e(center,
                        // false) and modifier c_2.c. It holds a single LoadingIndicator coloured
                        // by loadingIndicatorColor from LocalThemeConfig, which must hold a
                        // ThemeConfig.
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(600446614)
                        val fillModifier = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = R.u_2.e(center, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = C0.a_2.d(fillModifier, composerImpl)
                        val nodeFactory = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                        p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                        val setKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                        ComposeUiHelper.LoadingIndicator(
                            null,
                            (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                            composerImpl, 0, 1
                        )
                        // Two closing calls, p(true) then p(false), end this branch, and the Error
                        // branch ends the same way.
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else if (state == TransactionsState.Error) {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(600958982)
                        val fillModifier = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = R.u_2.e(center, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = C0.a_2.d(fillModifier, composerImpl)
                        val nodeFactory = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                        p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                        val setKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                        // The error message is a fixed string literal, shown in the same kind of
                        // centred node as the loading indicator.
                        f0.b3_2.b(
                            "Something went wrong", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 6, 0, 131070
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else if (state is ReadyState) {
                        // The ReadyState branch picks the module list for the customer's tier from
                        // the app config and renders each module inside one page container.
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(601554244)
                        val vennConfigLocal = LocalVennConfig
                        // LocalVennConfig's value must be an InfoConfigRepository. It is read
                        // twice, once for loyaltyPages and once for loyaltyInfo.
                        val loyaltyPages: List<List<ModuleConfig>>? =
                            (composerImpl.k(vennConfigLocal) as InfoConfigRepository).appConfig().loyaltyPages
                        composerImpl.U(-1643163995)
                        val pages: List<ModuleConfig>?
                        if (loyaltyPages == null) {
                            pages = null
                        } else {
                            // With no tierSummary the tier index is 0. With startingTierIndex 0
                            // the first page list is then used, but with startingTierIndex 1 the
                            // index is -1 and pages is null.
                            val tierIndex = state.data.tierSummary?.tierIndex ?: 0
                            val loyaltyInfo = (composerImpl.k(vennConfigLocal) as InfoConfigRepository).appConfig().loyaltyInfo
                            val startingTierIndex = loyaltyInfo?.startingTierIndex ?: 0
                            // The page list is picked by tier offset, not by raw tier: tierIndex 3
                            // with startingTierIndex 1 reads loyaltyPages[2]. A tierIndex below
                            // startingTierIndex, or an offset at or past the list size, gives
                            // null pages. With no loyaltyInfo the offset is 0.
                            pages = loyaltyPages.getOrNull(tierIndex - startingTierIndex)
                        }
                        composerImpl.p(false)
                        composerImpl.U(-1643152377)
                        if (pages != null) {
                            val modifier = U1.f_2.R(
                                androidx.compose.foundation.layout.c_2.c(C0.n_2.a, 1.0f),
                                U1.f_2.F(0, composerImpl, 0, 1), false, 14
                            )
                            val measurePolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
                            val compositeKeyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            val materialized = C0.a_2.d(modifier, composerImpl)
                            val nodeFactory = b1.j_2.b
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.h0()
                            }
                            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                            val setKeyHash = b1.j_2.i
                            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                            }
                            p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                            composerImpl.U(-315410618)
                            // All modules get the same fragment services. Only actionLambda and
                            // moduleCallback capture the fragment. The rest are the loyalty
                            // package's shared no-op lambdas.
                            for (config in pages) {
                                // loaded is the same ReadyState on every pass; only config changes
                                // between iterations.
                                val loaded = state
                                val pageData = loaded.displayData
                                // second must be the LoyaltyFragment. Its storage, session holder,
                                // analytics, banner helper, preferences, theme and style providers
                                // and section registry go to every module.
                                val fragment = second as LoyaltyFragment
                                val typeFace = fragment.storage
                                val localeProvider = fragment.sessionHolder
                                val analyticsRepository = fragment.analyticsRepository
                                val media3Cache = fragment.bannerHelper
                                val localeSharedPreferences = fragment.preferences
                                val currencyHandler = fragment.themeProvider
                                val localFormat = fragment.styleProvider
                                val vennSharedPreferences = fragment.sectionRegistry
                                // sectionRegistry must be an AppPrefs or the cast throws.
                                // getCustomer() is called again for each module, not once per
                                // page.
                                val customer = (vennSharedPreferences as AppPrefs).getCustomer()
                                val sixthHandler = CallbackLambda.instance5
                                val ninthHandler = CallbackLambda.instance8
                                val tenthHandler = CallbackLambda.instance9
                                val eleventhHandler = CallbackLambda.instance10
                                val secondAction = UnitLambda.instance3
                                val listener = GalleryLambda.instance
                                // A new FragmentActionLambda kind 1 and LoyaltyModuleCallback kind
                                // 0 are built on each loop pass, one pair per module.
                                val actionLambda = FragmentActionLambda(fragment, 1)
                                val moduleCallback = LoyaltyModuleCallback(fragment, 0)
                                val twelfthHandler = CallbackLambda.instance11
                                val firstCallback = EmptyLambda.instance0
                                val firstAction = UnitLambda.instance2
                                val secondCallback = EmptyLambda.instance1
                                val firstHandler = CallbackLambda.instance0
                                val secondHandler = CallbackLambda.instance1
                                val thirdHandler = CallbackLambda.instance2
                                val fourthHandler = CallbackLambda.instance3
                                val fifthHandler = CallbackLambda.instance4
                                val thirdCallback = EmptyLambda.instance2
                                val fourthCallback = EmptyLambda.instance3
                                val fifthCallback = EmptyLambda.instance4
                                val seventhHandler = CallbackLambda.instance6
                                val eighthHandler = CallbackLambda.instance7
                                // Each module is rendered with index 0, the state's displayData
                                // and inputData, and the state itself.
                                ModuleRenderer.renderModule(
                                    config, 0, pageData, loaded.inputData, loaded, typeFace, analyticsRepository,
                                    media3Cache, localeSharedPreferences, localeProvider, currencyHandler,
                                    localFormat, customer, sixthHandler, ninthHandler, tenthHandler,
                                    eleventhHandler, secondAction, listener, actionLambda, moduleCallback,
                                    twelfthHandler, firstCallback, firstAction, secondCallback, firstHandler,
                                    secondHandler, thirdHandler, fourthHandler, fifthHandler, thirdCallback,
                                    fourthCallback, fifthCallback, seventhHandler, eighthHandler,
                                    composerImpl, 1227133448, 115043912, 920350128, 28086, 2
                                )
                            }
                            composerImpl.p(false)
                            composerImpl.p(true)
                            unit = Unit
                        }
                        composerImpl.p(false)
                        // unit is set only after the page column is emitted, so "error" appears
                        // only when loyaltyPages is null or has no list at the tier offset. An empty page list still emits the
                        // column with no modules and shows no error.
                        if (unit == null) {
                            f0.b3_2.b(
                                "error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 6, 0, 131070
                            )
                        }
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(605888447)
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            // Variant 9 is the transactions top bar. first is the nullable TransactionsTheme,
            // whose navigationBar is null when the theme is null, and second is the
            // LoyaltyTransactionsFragment. The same theme object also feeds the actions through
            // ThemedLambda kind 5.
            9 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val transactionsTheme = first as TransactionsTheme?
                    val theme = transactionsTheme?.navigationBar
                    val fragment = second as LoyaltyTransactionsFragment
                    val buttonLinker = fragment.buttonLinker
                    UiHelpers.TopNavigationBar(
                        null, theme, buttonLinker,
                        x0.b_2.c(71390741, ThemedLambda(fragment, 4), composer).let { t -> { s: Any?, c: Any?, f: Any? -> t.invoke(s, c, f) } }, null,
                        x0.b_2.c(-1537439789, ThemedLambda(transactionsTheme, 5), composer),
                        composer, 200256, 17
                    )
                }
                return Unit
            }
            // Variant 10 is the brands navigation bar. first is the BrandsFragment and second its
            // nullable BrandsTheme.
            10 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = first as BrandsFragment
                    // parseStyle() is called up to three times in this body. The bar is skipped
                    // entirely for SearchBar and NoActionBar.
                    if (fragment.parseStyle() != FragmentStyle.SearchBar &&
                        fragment.parseStyle() != FragmentStyle.NoActionBar
                    ) {
                        val brandsTheme = second as BrandsTheme?
                        val theme = brandsTheme?.navigationBar
                        val buttonLinker = fragment.sharedPrefsConfig
                        val style = fragment.parseStyle()
                        val lowercaseTitle = FragmentStyle.BackButtonLowercaseTitle
                        // The leading content is BrandsNavBarContent kind 0 for
                        // BackButtonLowercaseTitle, otherwise kind 1 when navigationAccount is
                        // set, otherwise nothing. For example, a BackButtonLowercaseTitle style
                        // with navigationAccount true still gets kind 0, because the style is
                        // checked first.
                        val leading: x0.a_2?
                        if (style == lowercaseTitle) {
                            val composerImpl = composer as p0.p_2
                            composerImpl.U(92942475)
                            leading = x0.b_2.c(-636769211, BrandsNavBarContent(fragment, 0), composerImpl)
                            composerImpl.p(false)
                        } else if ((fragment.getViewModel().vennConfig as InfoConfigRepository).appConfig().navigationAccount) {
                            val composerImpl = composer as p0.p_2
                            composerImpl.U(94062443)
                            leading = x0.b_2.c(1975561468, BrandsNavBarContent(fragment, 1), composerImpl)
                            composerImpl.p(false)
                        } else {
                            val composerImpl = composer as p0.p_2
                            composerImpl.U(94859019)
                            composerImpl.p(false)
                            leading = null
                        }
                        // CONDITIONAL_ACTION is passed when any of navigationBasket,
                        // homepageRightBasketNavigation, accountAndBasketNavigationMenu or
                        // wishlistAndBasketNavigationMenu is true, and null otherwise. The content
                        // is home.ScreenContentLambda kind 15 over the view model and brandsTheme.
                        UiHelpers.NavigationBar(
                            null, theme, buttonLinker, false, null, leading?.let { t -> { s: Any?, c: Any?, f: Any? -> t.invoke(s, c, f) } },
                            if ((fragment.getViewModel().vennConfig as InfoConfigRepository).appConfig().navigationBasket ||
                                (fragment.getViewModel().vennConfig as InfoConfigRepository).appConfig().homepageRightBasketNavigation ||
                                (fragment.getViewModel().vennConfig as InfoConfigRepository).appConfig().accountAndBasketNavigationMenu ||
                                (fragment.getViewModel().vennConfig as InfoConfigRepository).appConfig().wishlistAndBasketNavigationMenu
                            ) app.brands.BorderStyleModifier.CONDITIONAL_ACTION else null,
                            x0.b_2.c(781919766, app.home.ScreenContentLambda(15, fragment.getViewModel(), brandsTheme), composer),
                            composer, 12583488, 25
                        )
                    }
                }
                return Unit
            }
            // Variant 11 is the brands screen scaffold. first is the BrandsFragment and second a
            // State passed to the body.
            11 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val themeLocal = LocalThemeConfig
                    val composerImpl = composer as p0.p_2
                    // brandsTheme comes from LocalThemeConfig, which must hold a ThemeConfig; it
                    // is not taken from the fragment.
                    val brandsTheme = (composerImpl.k(themeLocal) as ThemeConfig).brandsTheme
                    // This scope lookup works like variant 5's: a new value is built only when K()
                    // returns p0.l.a, and its a becomes the body's scope.
                    val remembered = composerImpl.K()
                    val scope = ((if (remembered === p0.l.a) {
                        H1.b_2.n(p0.d_2.C(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as p0.w_2).a
                    // The top bar is a variant 10 over this fragment and brandsTheme, so the
                    // brands bar rules on style and flags apply inside this scaffold.
                    val fragment = first as BrandsFragment
                    // Variant 10 reads second as a nullable BrandsTheme, so a null brandsTheme
                    // from LocalThemeConfig is allowed here.
                    app.core2.W1_2.a(
                        null, null, x0.b_2.c(228226930, ScreenLambda(10, fragment, brandsTheme), composerImpl),
                        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        x0.b_2.c(
                            -1950274261,
                            ScaffoldBody(fragment, second as androidx.compose.runtime.State<*>, brandsTheme, scope),
                            composerImpl
                        ),
                        composerImpl, 384, 12582912, 131067
                    )
                }
                return Unit
            }
            // Variant 12 is a measure step in a subcompose scope. first is the view measured for
            // width, and second is the content that receives that width.
            12 -> {
                val scope = p1 as Z0.e0_2
                val constraints = (p2 as x1.a_2).a
                // viewToMeasure is measured with constraints from R6.f_2.e(0, 0, 15) rather than
                // the incoming ones. The a_4 of the first result goes through scope.f0 to give
                // measuredWidth.
                val measuredWidth = scope.f0(
                    scope.g("viewToMeasure", first as x0.a_2)[0].T(R6.f_2.e(0, 0, 15)).a_4
                )
                // MeasuredContent carries second and measuredWidth into the content slot, and the
                // first result of that slot is measured with the incoming constraints.
                val measuredContent = MeasuredContent(second as x0.a_2, measuredWidth)
                val placeable: Z0.W_2 =
                    scope.g("content", x0.a_2(247522231, measuredContent, true))[0].T(constraints)
                // The placeable's a_4 and b go to Z0.M_2.g0 together with PlacementLambda kind 5
                // over the placeable, and that result is returned.
                return Z0.M_2.g0(scope, placeable.a_4, placeable.b, PlacementLambda(placeable, 5))
            }
            // Variant 13 is the settings bar, drawn only when presentation.value is EMBEDDED.
            // first is the SettingsFragment and second its SettingsTheme, which must not be null
            // on this path.
            13 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = first as SettingsFragment
                    if (fragment.presentation.value == SettingsType.EMBEDDED) {
                        val settingsTheme = second as SettingsTheme
                        val navigationBar = settingsTheme.navigationBar
                        val buttonLinker = fragment.buttonLinker
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(1319513547)
                        val currentNavigationBar = settingsTheme.navigationBar
                        val leading = currentNavigationBar?.options?.leading
                        // Leading content exists only when options.leading is non-null and empty.
                        // For example, leading = [] gives home.ScreenContentLambda kind 19, while
                        // a one-item or null leading gives null.
                        val leadingContent: x0.a_2? = if (leading != null && leading.isEmpty()) {
                            x0.b_2.c(-648836443, app.home.ScreenContentLambda(19, settingsTheme, fragment), composerImpl)
                        } else {
                            null
                        }
                        composerImpl.p(false)
                        // navigationBar and currentNavigationBar read the same property. The
                        // trailing slot is a fresh VennTopBarLambda cast to SlotContent, and the
                        // title is ThemedLambda kind 15 over the settings theme.
                        UiHelpers.NavigationBar(
                            null, navigationBar, buttonLinker, false, null, x0.a_2.content(leadingContent) as SlotContent?, app.settings.ui.VennTopBarLambda() as SlotContent?,
                            x0.b_2.c(1205049502, ThemedLambda(settingsTheme, 15), composerImpl),
                            composerImpl, 14156352, 25
                        )
                    }
                }
                return Unit
            }
            // Variant 14 returns true only when p1 equals the RouteEntry in first and p2 equals
            // the one in second, using each Route's equals. Both captured values must be
            // RouteEntry or the casts throw.
            14 -> {
                val firstRoute = p1 as Route
                val secondRoute = p2 as Route
                return firstRoute == first as RouteEntry && secondRoute == second as RouteEntry
            }
            // Variant 15 takes two numbers as floats and passes both to first's a. It then stores
            // the first number in the FloatRef, where any other holder of the same FloatRef can
            // read it.
            15 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                (first as O.u_2).a(value, velocity)
                (second as Ref.FloatRef).element = value
                return Unit
            }
            // Variant 16: p1 is the change and p2 wraps an offset in its a field. The change's
            // change goes, with the VelocityTracker, to io.sentry.config.a_2.j. Only when second's
            // t is non-null is the offset wrapped in O.O_2 and passed to its c; otherwise the
            // offset is dropped.
            16 -> {
                val change = p1 as V0.p_2
                val offset = (p2 as I0.c_2).a
                io.sentry.config.a_2.j(first as VelocityTracker, change.change)
                val channel = (second as O.l0_2).t
                if (channel != null) {
                    channel.c(O.O_2(offset))
                }
                return Unit
            }
            // Variant 17 works like variant 28, but first is the ProductLabelFormatter itself; a
            // null result still becomes an empty label.
            17 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val text = (first as ProductLabelFormatter).format(second as ProductState)
                    // Only the text is given (every other argument at its default): the unthemed label.
                    val label: @Composable () -> Unit = { app.ui.compose.UiHelpers.ThemedLabel(text = text ?: "", labelTheme = null) }
                    (label as (p0.m_2, Int) -> Unit).invoke(composer, 0)
                }
                return Unit
            }
            // Variant 18 passes first and the map in second, with 0, to P0.b_2.c. It uses mask 3,
            // not 0xb.
            18 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val values = second as Map<*, *>
                    P0.b_2.c(first as P0.M_2, values, composer, 0)
                }
                return Unit
            }
            // Variant 19: first holds a destination whose content takes an entry, the composer and
            // an Int. second is the entry passed to it, with 8.
            19 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The destination's content is navigation-compose internal.
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val content = (first as P3.m_2).content as (O3.m_2, p0.m_2, Int) -> Unit
                    content.invoke(second as O3.m_2, composer, 8)
                }
                return Unit
            }
            // Variant 20: first is the back-stack entry and second the AnimatedContentScope. The
            // destination's content gets both, plus the composer and 72.
            20 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val entry = first as O3.m_2
                    // entry.destination must be a ComposeNavigator.Destination or the cast throws.
                    val destination = entry.destination as ComposeNavigator.Destination
                    // The destination's content is navigation-compose internal.
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val content = destination.content as (androidx.compose.animation.AnimatedContentScope, O3.m_2, p0.m_2, Int) -> Unit
                    content.invoke(second as androidx.compose.animation.AnimatedContentScope, entry, composer, 72)
                }
                return Unit
            }
            // Variant 21 is a scaffold with TopBarTitle kind 0 as the top bar and, as the body,
            // home.ScreenContentLambda kind 22 over the fragment and second's state.
            21 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The product list (home.ScreenContentLambda kind 22 reads the same fragment).
                    val fragment = first as ProductListFragment
                    app.core2.W1_2.a(
                        null, null, x0.b_2.c(554607198, TopBarTitle(fragment, 0), composer), null, null, null, 0,
                        false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        x0.b_2.c(-433097339, app.home.ScreenContentLambda(22, fragment, second as p0.Y_2<*>), composer),
                        composer, 384, 12582912, 131067
                    )
                }
                return Unit
            }
            // Variant 22: p1 and p2 are the two hint holders, first is the LoadType and second the
            // new hint, which may be null. PREPEND writes into p1 and any other load type into p2.
            // Field a is always overwritten, so a null hint sets a to null and skips b.b.
            22 -> {
                val prependHint = p1 as Q3.y_2
                val appendHint = p2 as Q3.y_2
                val prepend = LoadType.PREPEND
                val loadType = first as LoadType
                val hint = second as Q3.r1_2?
                if (loadType == prepend) {
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.b(hint)
                    }
                } else {
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.b(hint)
                    }
                }
                return Unit
            }
            // Variants 23 and 25 to 28 run in the private methods above the dispatch.
            23 -> return stateScreenContent(p1, p2)
            // Variant 24 is the content called from variant 25. first is the content and second
            // the R.A_2 built there, passed with 0.
            24 -> {
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    (first as x0.a_2).invoke(second as R.A_2, composer, 0)
                }
                return Unit
            }
            25 -> return boxContent(p1, p2)
            26 -> return toggleButtonContent(p1, p2)
            27 -> return wishlistNavigationBar(p1, p2)
            28 -> return productLabelText(p1, p2)
            else -> {
                // Any variant not listed above is a lazy list item. first is the item factory
                // whose b gives the current provider, and second is the cached content with key a
                // and last known index c.
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val itemFactory = first as U.x
                    val itemProvider = itemFactory.b.invoke() as U.y_2
                    val cachedContent = second as U.w_2
                    var index = cachedContent.c
                    val itemCount = itemProvider.getItemCount()
                    val key = cachedContent.a
                    // The cached index is stale when the item moved; look it up again by key.
                    if (index >= itemCount || !itemProvider.c(index).equals(key)) {
                        // Example: a cached index 4 with 4 items fails the bounds test without
                        // calling c(4), and a(key) finds the new position, say 1, which is stored.
                        // If a returns -1, the old index stays cached and nothing is drawn.
                        index = itemProvider.a(key)
                        if (index != -1) {
                            cachedContent.c = index
                        }
                    }
                    // When found, the item composable gets the provider, the factory's a, the
                    // index and the key. When not found, only U and p(false) run under their own
                    // key.
                    if (index != -1) {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-660479623)
                        ComposeFunctions.skippableItem(itemProvider, itemFactory.a, index, cachedContent.a, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p0.p_2
                        composerImpl.U(-660272047)
                        composerImpl.p(false)
                    }
                    val composerImpl = composer
                    // The dispose lambda is rebuilt when h(cachedContent) is true or K() returns
                    // p0.l.a. p0.d_2.e then receives the key and the stored lambda on every pass.
                    val changed = composerImpl.h(cachedContent)
                    var remembered = composerImpl.K()
                    if (changed || remembered === p0.l.a) {
                        // On leaving, the cached content drops its composable (DisposeAction kind 5).
                        remembered = { _: Any? -> DisposeAction(cachedContent, 5) }
                        composerImpl.e0(remembered)
                    }
                    p0.d_2.e(key, remembered as (Any?) -> Any?, composerImpl)
                }
                return Unit
            }
        }
    }
}
