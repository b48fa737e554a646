/*
 * Implements a three-argument function whose behaviour is chosen by the integer kind given at
 * construction. data holds the one object that branch reads. Most branches take a scope, a
 * composer and a changed mask, and then either emit a title, toolbar or back-arrow content, or
 * return a modifier built from a layout config or theme. Kinds 1 and 27 return a Z0.M_2.g0 measure
 * result, and kinds 18 and 20 join a product list flow with wishlist items. Kinds 22, 23 and 28
 * keep values across passes by reading them with K and storing them with e0. Kind 28 creates a
 * kind-27 instance around its E0_2 holder, so that measure branch reads state the modifier branch
 * keeps current.
 */
package app.home

import R.A0_2
import R.J0_2
import app.input.E0_2
import app.input.i0
import app.input.r0_2
import android.content.res.Configuration
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import com.dorravex.android.R
import platformui.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.g0_2
import app.common.ErrorHandlerLambda
import flow.CatchingFlow
import app.blog.categories.BlogCategoriesFragment
import app.blog.categories.BlogFragmentLambda
import app.border.BorderModifiers
import app.prefs.VennConfig
import app.fragment.ArgumentReader
import app.fragment.InstagramFeedFragment
import app.image2.toProductGridStyles
import app.login3.ChatButtonsHost
import app.login3.OtpLazyProvider
import app.login3.LoginIconContent as OtpTopBarContent
import app.loyalty.UnitLambda.Companion.instance1 as LoyaltyBackContent
import app.loyalty.LoyaltyBackLambda
import app.loyalty.LoyaltyFragment
import app.loyalty.UnitLambda.Companion.instance0 as LoyaltyToolbarContent
import app.loyalty.LoyaltyTransactionsFragment
import app.loyalty.ToolbarLambda
import app.page.PageViewModel as ProductPageViewModel
import app.page.RecommendedListUpdate
import app.product.state.ProductActionLambda2
import app.login3.LoginIconContent as ProductComposeLambda
import app.product.state.ProductPageViewModel as ProductStateViewModel
import app.sdk.util.SdkHelpers
import app.locals.LocalVennConfig
import app.theme.LocalThemeConfig as ThemeConfigKey
import app.ui.compose.UiHelpers
import app.ui.util2.AppHelpers
import app.utils.AppUtils
import app.wishlist2.WishlistRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VRelatedProductsGrid
import app.core2.Y0
import Z0.T
import Z0.a_4
import Z0.b
import kotlin.jvm.internal.Lambda
import p1.y_2
import app.flow.m0_2
import kotlinx.coroutines.flow.combine
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Lambda-backed themed composable. The [kind] selects the body.
 */
class ThemedLambda(
    @JvmField val data: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts p1, p2 and p3 to the types it expects, so arguments of other types fail
     * with ClassCastException before any work is done. Values 0 to 28 each have their own branch.
     * Any other kind, negative values included, falls to the else branch, which reads data as a
     * BookingTheme. Composable branches return Unit, and modifier and measure branches return the
     * value they build.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // In kinds 22, 23 and 28, EMPTY is compared by identity with what composer.K() returns.
        // This tells an empty slot apart from a stored value.
        val EMPTY = p0.l.a
        // modifier is the base for the modifiers built in kinds 6, 14 and 17. It is also the base
        // for the kind-28 result, which is built on it instead of on p1.
        val modifier = C0.n_2.a
        val data = data
        when (kind) {
            0 -> {
                // p3 is read only for its cast: the links content is invoked with p2 and a fixed
                // 72, not with the caller's changed mask.
                p1 as AnimatedVisibilityScope
                p2 as p0.m_2
                (p3 as Number).toInt()
                // data must be the HomeFragment. Its vennConfig and vennSharedPreferences are cast
                // to the concrete types ConciergeLinks takes, and the button callback is
                // HomeCallbacks with selector 19.
                val owner = data as HomeFragment
                val links: @androidx.compose.runtime.Composable () -> Unit = {
                    ConciergeLinks(
                        vennConfig = owner.vennConfig as app.config2.InfoConfigRepository,
                        vennSharedPreferences = owner.vennSharedPreferences as app.repository.AppPrefs,
                        onButtonClick = HomeCallbacks(owner, 19),
                    )
                }
                (links as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2, 72)
                return Unit
            }

            1 -> {
                // The arguments come in measure-block order. p2 is measured with the constraint
                // value c through T, and the placeable's a_4 and b are passed to g0 unchanged as
                // the reported width and height, with no padding or clamping added here.
                val measure = p1 as Z0.M_2
                val measurable = p2 as Z0.J_2
                val c = (p3 as x1.a_2).a
                val slot = data as androidx.compose.animation.ContentTransform
                val measurePlaceable = measurable.T(c)
                val placeable = measurePlaceable
                val width = placeable.a_4
                val height = placeable.b
                // Placement is handed to ActionLambda with selector 10, which receives both the
                // placeable and the ContentTransform held in data.
                return Z0.M_2.g0(
                    measure, width, height,
                    app.ui.callbacks.ActionLambda(10, placeable, slot)
                        as Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit>,
                )
            }

            2 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                // The composable kinds share this skip check. If changed ANDed with 0x51 equals 16
                // and B() returns true, O() is called and nothing is emitted. For example, changed
                // = 18 gives 16 and passes, because bit 2 lies outside the mask, while 17 gives 17
                // and fails.
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val state = data as ChatButtonsHost
                    // The first argument is OtpLazyProvider wrapping the ChatButtonsHost with
                    // selector 0, and the content is OtpTopBarContent. The remaining arguments
                    // match kinds 3, 4 and 21.
                    Y0.a(
                        OtpLazyProvider(state, 0), null, false, null,
                        OtpTopBarContent, composer, 0x6000, 0x0E,
                    )
                }
                return Unit
            }

            3 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val owner = data as LoyaltyFragment
                    // When the toolbar is hidden, nothing is emitted at all. The flag is the
                    // fragment's should_hide_back_button argument (deferredValue); a missing one
                    // throws on the first read.
                    if (!(owner.deferredValue as Boolean)) {
                        Y0.a(
                            ToolbarLambda(owner, 0), null, false, null,
                            LoyaltyToolbarContent, composer, 0x6000, 0x0E,
                        )
                    }
                }
                return Unit
            }

            4 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val fragment = data as LoyaltyTransactionsFragment
                    // Unlike kind 3, this toolbar is emitted whenever the skip check fails,
                    // because no argument flag can hide it.
                    Y0.a(
                        LoyaltyBackLambda(fragment, 0), null, false, null,
                        LoyaltyBackContent, composer, 0x6000, 0x0E,
                    )
                }
                return Unit
            }

            5 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // data may be null. Every step of the lookup is null-safe, so a missing theme,
                    // bar or title gives an empty string for the text and null for the style.
                    val theme = data as TransactionsTheme?
                    val nav = theme?.navigationBar
                    val navigationTitle = nav?.title
                    val navText = navigationTitle?.text ?: ""
                    // title is read again from theme rather than reused from navigationTitle. Both
                    // expressions reach the same object.
                    val title = theme?.navigationBar?.title
                    // Kinds 15 and 25 and the else branch pass arguments in the same shape: text
                    // and style in fifth and sixth place, then 0x40000, an int and a mask. Only
                    // kind 15 passes true in the boolean slot, 6 as the second-last int and mask
                    // 0x7BCF.
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, navText, title,
                        null, null, null, null, false, 0,
                        null, false, null, composer, 0x40000, 0,
                        0x7FCF,
                    )
                }
                return Unit
            }

            6 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The arrow's modifier is c_2.m(modifier, 28.0f), and clickable wraps that
                    // sized modifier, so a tap runs BlogFragmentLambda with selector 0 for the
                    // fragment.
                    val base = c_2.m(modifier, 28.0f)
                    val fragment = data as BlogCategoriesFragment
                    val clickModifier = SdkHelpers.clickable(
                        base, BlogFragmentLambda(fragment, 0)
                    )
                    val icon = io.sentry.config.a_2.I(R.drawable.ic_arrow_back, composer, 6)
                    Ta.a_2.c(
                        icon, null, clickModifier, null, null, 0.0f, null, composer,
                        0x38, 0x78,
                    )
                }
                return Unit
            }

            7 -> {
                // Each modifier branch like this one opens with U and its own fixed key, then
                // calls p(false) right before returning. Any early return added between the two
                // would leave the pair unbalanced.
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(197686575)
                val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                val grid = data as VCustomImageGrid
                // Example: screenWidthDp 360, padding 10 and xImages 3 give (360 - 30) / 3 = 110.
                // With cellHeightMultiplier 1.5, the height passed to c_2.e is 165.
                val columnSize = (configuration.screenWidthDp -
                        grid.padding * 3) / grid.xImages
                // A null cellHeightMultiplier counts as 1.0, so the height equals columnSize.
                val multiplier = grid.cellHeightMultiplier ?: 1.0
                val height = (columnSize * multiplier).toFloat()
                val result = c_2.e(p1, height)
                composer.p(false)
                return result
            }

            8 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-301223767)
                val label = data as VDoubleLabel
                // height!! throws NullPointerException when the label has no height, so this kind
                // only works for labels that set one.
                val height = label.height!!
                val result = c_2.e(p1, height.toFloat())
                composer.p(false)
                return result
            }

            9 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-276048886)
                val button = data as BaseStyleButton
                // A missing width becomes 0, so the modifier still gets built, with a zero width,
                // rather than being skipped.
                val width = c_2.q(
                    p1,
                    (button.width ?: 0).toFloat(),
                )
                composer.p(false)
                return width
            }

            10 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(1651650463)
                val image = data as VImageCarouselImageConfig
                // imageWidth is used as it is, with no null fallback or default.
                val width = c_2.q(
                    p1, image.imageWidth.toFloat()
                )
                composer.p(false)
                return width
            }

            11 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(602059337)
                val padding = data as VImageWithPadding
                // fixedWidth!! throws NullPointerException when the padding config has no fixed
                // width.
                val width = c_2.q(
                    p1, padding.fixedWidth!!.toFloat()
                )
                composer.p(false)
                return width
            }

            12 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-1273348707)
                val config = composer.k(ThemeConfigKey) as ThemeConfig
                // The row style is looked up in the theme's productCellGridTheme, keyed by grid
                // styles derived from the current VennConfig. row may be null, and every read from
                // it below has a fallback.
                val row = config.productCellGridTheme.get(
                    (composer.k(LocalVennConfig) as VennConfig).toProductGridStyles()
                )
                val screenWidth = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                val grid = data as VProductGrid
                // The cell's own height multiplier wins over the image multiplier.
                val image = (screenWidth / grid.columnCount) *
                        (row?.heightMultiplier ?: row?.image?.multiplier ?: 1.0f)
                // When there is no row, or no detailsViewHeight, each cell adds 120 for its
                // details.
                val details = row?.detailsViewHeight ?: 120.0f
                val totalRows = grid.productLimitDefault / grid.columnCount
                // Continuing the example: 270 + 120 = 390 per row. With productLimitDefault 6 and
                // columnCount 2 there are 3 rows, so the height is 1170.
                val height = (image + details) * totalRows
                val result = c_2.e(p1, height)
                composer.p(false)
                return result
            }

            13 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(1305410049)
                val list = data as VRelatedProductsGrid
                // Only the list's selectedBorder is used. p1 goes through applyBorder, and the
                // result is returned as is.
                val border = BorderModifiers.applyBorder(p1, list.selectedBorder)
                composer.p(false)
                return border
            }

            14 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Unlike the title kinds, this header gets c_2.c(modifier, 1.0f) as its first
                    // argument. It also has a shorter argument list, ending with 0x40006, 0 and
                    // mask 0x1FCE.
                    val base = c_2.c(modifier, 1.0f)
                    val theme = data as BrandsTheme?
                    val header = theme?.brandsList?.header
                    val headerText = header?.text ?: ""
                    val headerLabel = theme?.brandsList?.header
                    UiHelpers.StyledTextField(
                        base, null, 0, 0, headerText, headerLabel,
                        null, null, null, null, 0, null,
                        false, composer, 0x40006, 0, 0x1FCE,
                    )
                }
                return Unit
            }

            15 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val theme = data as SettingsTheme
                    val navTitle = theme.navigationBar?.title?.text
                    val composerLocal = composer as p0.p_2
                    composerLocal.U(-1102164035)
                    // When the theme has no title text, the localized string is used. It is read
                    // inside its own U and p(false) pair. Unlike the other title kinds, this label
                    // passes isError = true.
                    val title = navTitle ?: AppUtils.getStringResource(composerLocal, R.string.settings_title)
                    composerLocal.p(false)
                    val labelTheme = theme.navigationBar?.title
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, title, labelTheme,
                        null, null, null, null, true, 0,
                        null, false, null, composerLocal, 0x40000, 6,
                        0x7BCF,
                    )
                }
                return Unit
            }

            16 -> {
                p1 as V0.p_2
                val change = p2 as V0.p_2
                (p3 as I0.c_2).a
                // Only the c field of the second value is used. p1 and the a field of p3 are read
                // only for their casts, and spec is handed to state.b.b.
                val spec = change.c
                val state = data as i0
                state.b.b(spec)
                return Unit
            }

            17 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val base = c_2.m(modifier, 28.0f)
                    val fragment = data as InstagramFeedFragment
                    val back = ArgumentReader(fragment, 0)
                    val clickModifier = SdkHelpers.clickable(
                        base, { back.invoke() }
                    )
                    val icon = io.sentry.config.a_2.I(R.drawable.ic_arrow_back, composer, 6)
                    Ta.a_2.c(
                        icon, null, clickModifier, null, null, 0.0f, null, composer,
                        0x38, 0x78,
                    )
                }
                return Unit
            }

            18 -> {
                // p1 and p3 are strings passed to RecommendedListUpdate together with the view
                // model. p2 is the product list flow that gets joined with the wishlist.
                val uuid = p1 as String
                val productListFlow = p2 as app.flow.j_2<*>
                val extra = p3 as String
                val owner = data as ProductPageViewModel
                val repoFlow = (owner.wishlistRepository as WishlistRepository).observeItems()
                // Kind 20 repeats this pipeline for ProductStateViewModel. Only the selector
                // passed here (0, versus 1 there) and the error handler's kind (2, versus 3
                // there) differ, so keep the two in step.
                val multiple = RecommendedListUpdate(0, owner, uuid, extra)
                // combine emits again whenever either flow emits, passing the latest product list
                // and id map to apply. The combined flow goes through s with pk.T_2.c and then
                // through h before it is wrapped.
                val deferred = m0_2.h(
                    m0_2.s(combine(productListFlow, repoFlow) { products, ids ->
                        multiple.apply(products as List<Product>?, ids as HashMap<String, Any?>?)
                    }, pk.T_2.c)
                )
                val mapped = CatchingFlow(deferred, ErrorHandlerLambda(3, null, 2))
                m0_2.u(mapped, g0_2.j(owner))
                // Nothing from the pipeline is returned to the caller; the branch yields Unit once
                // u has been called.
                return Unit
            }

            19 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-393579597)
                val box = data as p0.T0_2
                // Only the third float comes from data: box.value is cast to x1.e_2 and its a
                // field is used. The first, second and fourth floats are 0, and 11 is passed last.
                val modified = androidx.compose.foundation.layout.a_2.n(
                    p1, 0.0f, 0.0f, (box.value as x1.e_2).a, 0.0f, 11,
                )
                composer.p(false)
                return modified
            }

            20 -> {
                val uuid = p1 as String
                val productListFlow = p2 as app.flow.j_2<*>
                val extra = p3 as String
                val owner = data as ProductStateViewModel
                val repoFlow = (owner.wishlistRepository as WishlistRepository).observeItems()
                // This is the kind-18 pipeline, but run on this view model's own
                // wishlistRepository. Read the comment there before changing either branch.
                val multiple = RecommendedListUpdate(1, owner, uuid, extra)
                val deferred = m0_2.h(
                    m0_2.s(combine(productListFlow, repoFlow) { products, ids ->
                        multiple.apply(products as List<Product>?, ids as HashMap<String, Any?>?)
                    }, pk.T_2.c)
                )
                val mapped = CatchingFlow(deferred, ErrorHandlerLambda(3, null, 3))
                m0_2.u(mapped, g0_2.j(owner))
                return Unit
            }

            21 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val lambda = ProductComposeLambda
                    // Here data is the ProductActionLambda2 itself and goes straight into the
                    // first slot, whereas kinds 2 to 4 build a wrapper around their fragment or
                    // host.
                    Y0.a(
                        data as ProductActionLambda2, null, false, null, lambda, composer, 0x6000, 0x0E,
                    )
                }
                return Unit
            }

            22 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-1608161351)
                // data must be a one-argument function. It is cast again, to a function taking
                // J0_2, when the modifier is built.
                val outer = data as (Any?) -> Any?
                val invalid = composer.f(outer)
                var local = composer.K()
                // A new modifier is built only when f reports that outer differs from the stored one,
                // or nothing is stored yet. Otherwise the stored instance is returned, so callers
                // get the same object across passes.
                if (invalid or (local === EMPTY)) {
                    // foundation-layout's consumed-insets modifier is private there; its public
                    // entry onConsumedWindowInsetsChanged builds that same modifier for outer.
                    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
                    val consumed = androidx.compose.ui.Modifier.onConsumedWindowInsetsChanged(outer as (J0_2) -> Unit)
                    local = consumed
                    composer.e0(local)
                }
                val action = local as C0.q_2
                composer.p(false)
                return action
            }

            23 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(-1415685722)
                val preset = data as J0_2
                val invalid = composer.f(preset)
                var local = composer.K()
                // Same reuse rule as kind 22: a new padding modifier is built only when preset changes or no
                // value is stored yet.
                if (invalid or (local === EMPTY)) {
                    // foundation-layout's padding modifier for the insets (Kotlin-internal there).
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val padding = androidx.compose.foundation.layout.InsetsPaddingModifier(preset)
                    local = padding
                    composer.e0(local)
                }
                val action = local as C0.q_2
                composer.p(false)
                return action
            }

            24 -> {
                p1 as AnimatedVisibilityScope; p2 as p0.m_2
                (p3 as Number).toInt()
                // p1 and p3 are cast and then dropped. body runs with p2 and 0, so the caller's
                // changed mask is not passed on.
                val body = data as x0.a_2
                body.invoke(p2, 0)
                return Unit
            }

            25 -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val theme = data as SubscriptionManagementTheme?
                    val navText = theme?.navigationBar?.title?.text ?: ""
                    val navLabel = theme?.navigationBar?.title
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, navText, navLabel,
                        null, null, null, null, false, 0,
                        null, false, null, composer, 0x40000, 0,
                        0x7FCF,
                    )
                }
                return Unit
            }

            26 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(1045726914)
                val list = data as ShopTheme
                // list.list?.backgroundColor is null when the shop theme has no list. It is then
                // passed on as null, together with J0.U_2.a_4.
                val modified = AppHelpers.background(
                    p1, list.list?.backgroundColor, J0.U_2.a_4
                )
                composer.p(false)
                return modified
            }

            27 -> {
                p1 as Z0.M_2; p2 as Z0.J_2
                val c = (p3 as x1.a_2).a
                val state = data as E0_2
                // Minimum width and height packed into one long.
                val packed = state.f
                // The high 32 bits hold the minimum width and the low 32 bits the minimum height.
                // For example, packed 0x0000_0064_0000_0028 gives minW 100 and minH 40.
                val minW = (packed shr 32).toInt()
                val minH = (packed and 0xFFFFFFFFL).toInt()
                // Each range call takes the stored minimum together with two values read from c: j
                // and h for width, i and g for height. The results fill the first and third slots
                // of a, with 0 in the second and fourth.
                val widthRange = cj.p_2.i(
                    minW,
                    x1.a_2.j(c),
                    x1.a_2.h(c),
                )
                val heightRange = cj.p_2.i(
                    minH,
                    x1.a_2.i(c),
                    x1.a_2.g(c),
                )
                val bounded = x1.a_2.a(c, widthRange, 0, heightRange, 0, 10)
                // p2 is measured once with bounded. The reported size is the placeable's own, so a
                // child measured larger than the minimum keeps its measured size.
                val measurePlaceable = p2.T(bounded)
                val placeable = measurePlaceable
                // placeRelative at (0, 0) puts the child at the start edge, which becomes the
                // right edge in right-to-left layouts.
                return Z0.M_2.g0(
                    p1, placeable.a_4, placeable.b,
                    { scope: androidx.compose.ui.layout.Placeable.PlacementScope ->
                        with(scope) { placeable.placeRelative(0, 0) }
                    },
                )
            }

            28 -> {
                p1 as C0.q_2; p2 as p0.m_2
                (p3 as Number).toInt()
                val composer = p2 as p0.p_2
                composer.U(1582736677)
                // Density, font resolver and layout direction are read from three composition
                // locals, and each counts as an input to the caches below.
                val density = composer.k(c1.k0_2.f) as x1.b_2
                val fontHolder = composer.k(c1.k0_2.i) as androidx.compose.ui.text.font.FontFamily.Resolver
                val direction = composer.k(c1.k0_2.l) as x1.k
                val state = data as androidx.compose.ui.text.TextStyle
                // resolveDefaults fills unset TextStyle fields for the current direction. The
                // result is cached and rebuilt only when the style or the direction changes.
                val directionChanged = composer.f(state) or composer.f(direction)
                var local = composer.K()
                if (directionChanged or (local === EMPTY)) {
                    local = androidx.compose.ui.text.resolveDefaults(state, direction)
                    composer.e0(local)
                }
                val resolved = local as androidx.compose.ui.text.TextStyle
                val resolverChanged = composer.f(fontHolder) or composer.f(resolved)
                var resolvedFont = composer.K()
                // resolve returns a State whose value can change later, for example when a font
                // finishes loading. That is why fontState.value is read again on every pass below,
                // and not only when this cache is rebuilt.
                if (resolverChanged or (resolvedFont === EMPTY)) {
                    val span = resolved.toSpanStyle()
                    val family = span.fontFamily
                    // Unset span fields fall back before resolving: weight to y_2.g, style to
                    // Normal and synthesis to All.
                    val weight = span.fontWeight ?: y_2.g
                    val style = span.fontStyle ?: androidx.compose.ui.text.font.FontStyle.Normal
                    val direction2 = span.fontSynthesis ?: androidx.compose.ui.text.font.FontSynthesis.All
                    resolvedFont = fontHolder.resolve(family, weight, style, direction2)
                    composer.e0(resolvedFont)
                }
                val fontState = resolvedFont as androidx.compose.runtime.State<*>
                var fontValue = composer.K()
                // The E0_2 holder is made once for its slot and then changed in place, so the
                // kind-27 lambda sees current values. On the creating pass d is set to the raw
                // style, so the check below replaces it with resolved whenever resolveDefaults
                // changed anything.
                if (fontValue === EMPTY) {
                    fontValue = E0_2()
                    val state2 = fontValue
                    state2.a = direction
                    state2.b = density
                    state2.c = fontHolder
                    state2.d = state
                    val value = fontState.value
                    state2.e = value
                    state2.f = r0_2.b(state, density, fontHolder)
                    composer.e0(state2)
                }
                val box = fontValue as E0_2
                val value = fontState.value
                // f is recomputed through r0_2.b only when one of the five inputs differs from
                // what the holder stores.
                if (direction != box.a || density != box.b || fontHolder != box.c
                    || resolved != box.d || value != box.e
                ) {
                    box.a = direction
                    box.b = density
                    box.c = fontHolder
                    box.d = resolved
                    box.e = value
                    box.f = r0_2.b(resolved, density, fontHolder)
                }
                val measureChanged = composer.h(box)
                var measure = composer.K()
                // The kind-27 lambda wraps box, so a new one is made only when h reports a change
                // for box or when nothing is stored yet.
                if (measureChanged or (measure === EMPTY)) {
                    measure = ThemedLambda(box, 27)
                    composer.e0(measure)
                }
                val measureLambda = measure as Function3<Any?, Any?, Any?, Any?>
                // The result is built on modifier with the kind-27 lambda, not on p1, so a chain
                // passed in as p1 is not part of the returned value.
                val modified = androidx.compose.ui.layout.a_2.b(modifier, measureLambda)
                composer.p(false)
                return modified
            }

            else -> {
                p1 as A0_2
                val composer = p2 as p0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val theme = data as BookingTheme?
                    val topBarTheme = theme?.navigationBarTheme
                    // A missing theme, bar or title text falls back to this fixed English text.
                    // Unlike kind 15, the fallback is not read from string resources.
                    val topBarTitle = topBarTheme?.title?.text ?: "BOOK AN APPOINTMENT"
                    val titleTheme = theme?.navigationBarTheme?.title
                    UiHelpers.StyledTextField(
                        null, null, 0, 0, topBarTitle, titleTheme,
                        null, null, null, null, false, 0,
                        null, false, null, composer, 0x40000, 0,
                        0x7FCF,
                    )
                }
                return Unit
            }
        }
    }
}
