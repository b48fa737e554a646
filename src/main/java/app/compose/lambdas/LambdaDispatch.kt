/*
 * Bundles many unrelated two-argument callbacks into one Function2 whose invoke switches on an
 * integer kind and casts the single captured value to whatever that branch needs. Most branches
 * are screen bodies for fragments: they either call O() on the composer or wrap the fragment's
 * content in VennTheme, some first reading view model flows, remembering objects or running side
 * effects such as toasts and fragment transactions. The rest are small gesture, scroll, paging,
 * layout and fold callbacks that forward their arguments to the captured object. Whoever builds an
 * instance must pair each kind with a captured value and arguments that match that branch's casts,
 * because a mismatch throws ClassCastException only when invoke runs.
 */
package app.compose.lambdas

import C0.a
import actions.ActionDispatch
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import app.blog.categories.BlogCategoryContent
import androidx.compose.runtime.Composable
import app.blog.categories.BlogCategoriesFragment
import blogpost.BlogPostContent
import app.ui3.BlogPostFragment
import app.brands.BrandsFragment
import app.brands.BrandsViewModel
import buttoncontent.ButtonContent
import buttons.VennButton
import com.dorravex.model.api.Category
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import app.config2.InfoConfigRepository
import configscreen.ConfigScreenContent
import configscreen.ConfigScreenFragment
import app.ui.dispatch.CurrencyPickerDialogFragment
import app.product2.ScreenContentLambda as ContentDispatch
import app.navigation.FragmentStyle
import app.gallery.GalleryContent
import app.gallery.GalleryFragment
import app.image2.ImageComposables.themedImage as RemoteImage
import kotlin.jvm.internal.Lambda
import app.loyalty.LoyaltyNavigationContent
import app.loyalty.LoyaltyFragment
import app.loyalty.TransactionsContentLambda
import app.loyalty.LoyaltyTransactionsFragment
import app.menu.MenuViewModel
import app.locale.PricingLocaleViewModel
import app.restock.RestockNotifyFragment
import app.restock.RestockViewState
import screenlock.LockStateEffect
import app.lock.LockViewState
import app.lock.LockScreenContent
import app.lock.LockScreenFragment as ScreenLockFragment
import app.settings.ui.ThemedSettingsContent as SettingsContent
import app.settings.ui.SettingsFragment
import app.plp.search.ApplyCategorySelection
import app.plp.search.DelayedRefresh
import app.plp.search.SearchViewState
import app.plp.search.ShopFragment
import shopui.ShopContent
import app.onboarding.StartScreenContent
import app.onboarding.StartScreenFragment
import app.product3.StoryFragment
import storepassword.StorePasswordContent
import app.storepassword.StorePasswordFragment
import app.theme.VennTheme
import app.wishlist.WishlistContent
import app.wishlist.WishlistFragment
import zoom.ZoomStatus
import zoom.ZoomableState
import H.c
import H.e
import androidx.paging.LoadType
import androidx.compose.ui.Modifier
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.pager.PagerState

// Several two-argument lambdas share this class; [kind] selects which body runs.
class LambdaDispatch(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch gets its inputs by casting p1, p2 and captured, and the return type differs by
     * kind (Unit, Boolean or a wrapped value), so a caller must know which kind it built. Some
     * branches read only one argument: kind 26 ignores p1, kinds 21 and 27 ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Set; a failed cast throws before anything is recorded.
                val snapshot = p1 as Set<*>
                val outer = this.captured as A0.G_2
                // Lock-free append: the loop reads the reference, builds a new value and retries
                // until compareAndSet succeeds, so concurrent callers do not overwrite each
                // other's sets. Example: holding S1 and receiving S2 stores [S1, S2]; a later S3
                // makes [S1, S2, S3].
                while (true) {
                    val observed = outer.b
                    val current: Any? = observed.get()
                    val udpated: Any = when (current) {
                        // An empty slot takes the set itself rather than a one-element list; only
                        // a second set turns the slot into a list.
                        null -> snapshot
                        is Set<*> -> listOf(current, snapshot)
                        is List<*> -> current + listOf(snapshot)
                        else -> p0.d_2.A("Unexpected notification")
                    }
                    // If another caller changed the reference between get and this call, the
                    // attempt fails and the loop recomputes from the newer value.
                    if (observed.compareAndSet(current, udpated)) {
                        // Only after the new value is stored does A0.G_2.a(outer) decide whether
                        // outer.a is invoked with a fresh A0.F_2 built on outer; when it returns
                        // false the stored value is simply left in place.
                        if (A0.G_2.a(outer)) {
                            (outer.a as (Any?) -> Any?).invoke(A0.F_2(outer, 0))
                        }
                        return Unit
                    }
                }
            }

            1 -> {
                // Shaped as a fold step: p1 is the accumulated value and p2 the next element, and
                // the result is the accumulator joined with the element through then.
                val result = p1 as C0.q_2
                var element: C0.q_2 = p2 as Modifier.Element
                // Elements of type C0.k are not joined as they are: their c is invoked with
                // C0.n_2.a, the captured composer and 0, and the outcome passes through C0.a_2.c
                // before joining. The captured value must be a p0.m_2 for this path.
                if (element is C0.k) {
                    val factory = element.c
                    val composer = this.captured as p0.m_2
                    element = C0.a_2.c((factory as Wi.l).invoke(C0.n_2.a, composer, 0) as C0.q_2, composer)
                }
                return result.then(element)
            }

            2 -> {
                val a = p1 as EnterExitState
                val b = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // This is true only when both values are PostExit and captured's c.e is false.
                // (the exit transition's data is animation-internal)
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                val disposed = a == postExit && b == postExit && !(this.captured as H.N_2).c.e
                // The && chain short-circuits, so captured is only read when both states are
                // PostExit; any other pair, such as Visible with PostExit, yields false.
                return disposed
            }

            3 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                // Each composable branch starts with this check. With changed = 2 or 6, changed
                // and 0xb is 2, and if B() on the composer is also true only O() runs. With
                // changed = 3 the masked value is 3, so the body below always runs.
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The fragment supplies both the config and the resource provider;
                    // ConfigScreenContent is passed through x0.b_2.c with a fixed integer key and
                    // the composer, and the result goes to VennTheme as its content.
                    val configScreenFragment = this.captured as ConfigScreenFragment
                    VennTheme(
                        configScreenFragment.vennConfig,
                        configScreenFragment.resourceProvider,
                        false,
                        x0.b_2.c(-33399292, ConfigScreenContent(configScreenFragment), composer),
                        composer,
                        3144,
                        4,
                    )
                }
                return Unit
            }

            4 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Same check and shape as kind 3, with BlogPostFragment's own config and
                    // resource provider and a different fixed key.
                    val blogPostFragment = this.captured as BlogPostFragment
                    VennTheme(
                        blogPostFragment.vennConfig,
                        blogPostFragment.resourceProvider,
                        false,
                        x0.b_2.c(-466255251, BlogPostContent(blogPostFragment), composer),
                        composer,
                        3144,
                        4,
                    )
                }
                return Unit
            }

            5 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Same shape as kind 3 again, for LoyaltyFragment with
                    // LoyaltyNavigationContent.
                    val loyaltyFragment = this.captured as LoyaltyFragment
                    VennTheme(
                        loyaltyFragment.vennConfig,
                        loyaltyFragment.resourceProvider,
                        false,
                        x0.b_2.c(-795831434, LoyaltyNavigationContent(loyaltyFragment), composer),
                        composer,
                        3144,
                        4,
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Unlike kinds 3 to 5, this passes null as the second VennTheme argument and
                    // uses the integer pair 3080, 6 instead of 3144, 4.
                    val loyaltyTransactionsFragment = this.captured as LoyaltyTransactionsFragment
                    VennTheme(
                        loyaltyTransactionsFragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(468481591, TransactionsContentLambda(loyaltyTransactionsFragment), composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            7 -> {
                // p1 carries a packed Long read from its a field and p2 the zoom factor; the
                // Boolean result tells the caller whether this event is consumed.
                val offset: Long = (p1 as I0.c_2).a
                val zoom: Float = (p2 as Number).toFloat()
                val state = this.captured as ZoomableState
                var consume = false
                // A disabled state never consumes and leaves consumeGesture untouched.
                if (state.enabled) {
                    // Once a decision is stored in consumeGesture, every later call returns it
                    // without recomputing, until something sets it back to null.
                    val cached: Boolean? = state.consumeGesture
                    val isZooming: Boolean
                    if (cached != null) {
                        isZooming = cached
                    } else {
                        // A zoom factor other than exactly 1.0 always consumes.
                        if (zoom == 1.0f) {
                            // At scale 1.0 with a zoom factor of 1.0 the event is not consumed.
                            if (state.transform.scale == 1.0f) {
                                isZooming = false
                            } else if (state.status != ZoomStatus.NotZoomed) {
                                val transform = state.transform
                                // The ratio of the two absolute offset components picks the
                                // branch. Example: e = 30, f = 5 gives 6, above 3; e = 5, f = 30
                                // gives about 0.17, below 0.33; e = 10, f = 10 gives 1 and
                                // consumes. f = 0 with e nonzero gives infinity and takes the
                                // first branch; both zero give NaN, which fails both comparisons
                                // and consumes.
                                val ratio: Float = Math.abs(I0.c_2.e(offset)) / Math.abs(I0.c_2.f(offset))
                                if (ratio > 3.0f) {
                                    // A mostly horizontal pan is left alone once the content rests at the bound it moves towards
                                    val offsetX = transform.offsetX
                                    // Trace for e = 30: it is not negative, so result starts true
                                    // and turns false only when offsetX.e() equals offsetX.g. For
                                    // e = -30 it is true unless offsetX.e() equals offsetX.f.
                                    var result = !(I0.c_2.e(offset) < 0.0f) ||
                                        (offsetX.e() as Number).toFloat() != offsetX.f
                                    if (I0.c_2.e(offset) > 0.0f && (offsetX.e() as Number).toFloat() == offsetX.g) {
                                        result = false
                                    }
                                    isZooming = result
                                } else if (!(ratio < 0.33)) {
                                    // Between 0.33 and 3 the movement is neither mostly horizontal
                                    // nor mostly vertical, and it is always consumed.
                                    isZooming = true
                                } else {
                                    // Same for a mostly vertical pan
                                    val offsetY = transform.offsetY
                                    // Mirror of the horizontal case, using f(offset) and offsetY's
                                    // f and g.
                                    var result = !(I0.c_2.f(offset) < 0.0f) ||
                                        (offsetY.e() as Number).toFloat() != offsetY.f
                                    if (I0.c_2.f(offset) > 0.0f && (offsetY.e() as Number).toFloat() == offsetY.g) {
                                        result = false
                                    }
                                    isZooming = result
                                }
                            } else {
                                isZooming = true
                            }
                        } else {
                            isZooming = true
                        }
                        // Every computed decision, true or false, is stored, so later calls reuse
                        // it.
                        state.consumeGesture = isZooming
                    }
                    if (isZooming) {
                        consume = true
                    }
                }
                return consume
            }

            8 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // BlogCategoryContent goes in as a composable lambda that wraps the call,
                    // unlike kinds 3 to 5, which pass a content object.
                    val blogCategoriesFragment = this.captured as BlogCategoriesFragment
                    VennTheme(
                        blogCategoriesFragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(148221731, @Composable { BlogCategoryContent(blogCategoriesFragment) }, composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            9 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val brandsFragment = this.captured as BrandsFragment
                    // p0.d_2.y is given the view model's state and the composer; its result d is
                    // handed to ScreenLambda with kind 11 together with the fragment. Config and
                    // state come from two separate getViewModel() calls.
                    val d = p0.d_2.y(brandsFragment.getViewModel().state, composer)
                    VennTheme(
                        brandsFragment.getViewModel().vennConfig,
                        null,
                        false,
                        x0.b_2.c(1577839597, app.ui.bridge.ScreenLambda(11, brandsFragment, d), composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            10 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // theme may be null; every read below is null-safe, and the image URL is only
                    // dereferenced with !! inside the branch where url was non-null.
                    val theme = this.captured as FavouriteBrandsTheme?
                    val url: String? = theme?.image?.url
                    // The second argument is width times heightMultiplier: width 100 and
                    // multiplier 1.5 give 150. A missing multiplier gives 0, and a missing width
                    // or theme also gives 0.
                    val modifier: C0.q_2 = androidx.compose.foundation.layout.c_2.e(
                        C0.n_2.a,
                        theme?.list?.cell?.image?.width?.toFloat()?.let { width: Float ->
                            width * (theme.list?.cell?.image?.heightMultiplier ?: 0.0f)
                        }
                            ?: 0.0f,
                    )
                    val composerImpl = composer as p0.p_2
                    // Each branch opens with its own key via U and closes with p(false), so the
                    // URL and fallback paths run under different keys.
                    if (url != null) {
                        composerImpl.U(-1541594768)
                        RemoteImage(
                            modifier,
                            theme!!.image!!.url!!,
                            null,
                            null,
                            false,
                            false,
                            Z0.i_2.d,
                            null,
                            false,
                            false,
                            null,
                            null,
                            composerImpl,
                            1575936,
                            0,
                            4020,
                        )
                        composerImpl.p(false)
                    } else {
                        // With no URL, a fixed integer id is loaded through io.sentry.config.a_2.I
                        // and drawn by Ta.a_2.c with the same modifier, so the fallback gets the
                        // same computed height.
                        composerImpl.U(-1541197534)
                        Ta.a_2.c(
                            io.sentry.config.a_2.I(2131231363, composerImpl, 6),
                            null,
                            modifier,
                            null,
                            Z0.i_2.a,
                            0.0f,
                            null,
                            composerImpl,
                            24632,
                            104,
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }

            11 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val settingsFragment = this.captured as SettingsFragment
                    VennTheme(
                        // The settings fragment keeps its config as configRepository and holds no
                        // resource provider.
                        settingsFragment.configRepository,
                        null,
                        false,
                        x0.b_2.c(-1265232409, SettingsContent(settingsFragment), composer),
                        composer,
                        3144,
                        4,
                    )
                }
                return Unit
            }

            12 -> {
                val p = p1 as V0.p_2
                val scrollDelta: Float = (p2 as Number).toFloat()
                // p.a() runs first, then the delta is written into the captured FloatRef. Each
                // call overwrites the previous value, so a caller reading the ref sees only the
                // latest delta.
                p.a()
                val target = this.captured as kotlin.jvm.internal.Ref.FloatRef
                target.element = scrollDelta
                return Unit
            }

            13 -> {
                val x: Float = (p1 as Number).toFloat()
                val y: Float = (p2 as Number).toFloat()
                val node = this.captured as O.Y0
                // x and y are packed with the node into an O.W0_2 and handed to pk.J_2.B along
                // with node.z0() and 3; the branch returns true whatever that call does.
                pk.J_2.B(node.z0(), null, null, O.W0_2(node, x, y, null), 3)
                return true
            }

            14 -> {
                val prependHint = p1 as Q3.y_2
                val appendHint = p2 as Q3.y_2
                // result is the prepend hint's current a, read before any update.
                val result = prependHint.a
                val success = this.captured as Q3.r1_2
                // Q3.w_2.d decides, per load type, whether success replaces the stored value. Each
                // hint is checked against its own current a, so one can update while the other
                // stays unchanged. When it does update, a is replaced and success is passed to
                // b.b.
                if (Q3.w_2.d(success, result, LoadType.PREPEND)) {
                    prependHint.a = success
                    prependHint.b.b(success)
                }
                if (Q3.w_2.d(success, appendHint.a, LoadType.APPEND)) {
                    appendHint.a = success
                    appendHint.b.b(success)
                }
                return Unit
            }

            15 -> {
                val original: Long = (p1 as x1.j_2).a
                val other = p2 as x1.k
                // The captured C0.d_2 computes a Long from 0L, p1's packed a value and p2; the
                // Long is then wrapped in x1.h_2 for the caller.
                val resolved: Long = (this.captured as C0.d_2).a(0L, original, other)
                return x1.h_2(resolved)
            }

            16 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val screenLockFragment = this.captured as ScreenLockFragment
                    // lockStateFlow goes through p0.d_2.y; s.value is read below as a
                    // LockViewState, so the flow must produce that type.
                    val s = p0.d_2.y(screenLockFragment.viewModel.lockStateFlow, composer)
                    val composerImpl = composer as p0.p_2
                    // The holder is created once, starting at true, when K() returns the p0.l.a
                    // sentinel, and is then stored with e0. Later passes read back the same
                    // holder, so LockStateEffect always receives one shared instance.
                    composerImpl.U(1672011338)
                    var remembered: Any? = composerImpl.K()
                    if (remembered == p0.l.a) {
                        remembered = p0.d_2.S(true, p0.P_2.f)
                        composerImpl.e0(remembered)
                    }
                    val push = remembered as p0.Y_2<*>
                    composerImpl.p(false)
                    // p0.d_2.i gets the current lockStatus and a new LockStateEffect built from
                    // the fragment, the holder and s on each pass.
                    p0.d_2.i(
                        (s.value as LockViewState).lockStatus,
                        LockStateEffect(screenLockFragment, push, s, null),
                        composerImpl,
                    )
                    VennTheme(
                        screenLockFragment.viewModel.vennConfig,
                        null,
                        false,
                        // The lock screen's content, as LockScreenFragment draws it.
                        x0.b_2.c(-513778868, @Composable { LockScreenContent(screenLockFragment, s as androidx.compose.runtime.State<LockViewState>) }, composerImpl),
                        composerImpl,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            17 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(1785150456)
                    val onClick = this.captured as Function0<*>
                    // f(onClick) reports whether the captured callback differs from the last pass.
                    // A new ActionDispatch with kind 5 is built then, or on the first pass;
                    // otherwise the remembered one is reused, so VennButton receives the same
                    // action object.
                    val onClickChanged = composerImpl.f(onClick)
                    var remembered: Any? = composerImpl.K()
                    if (onClickChanged || remembered == p0.l.a) {
                        remembered = ActionDispatch(onClick, 5)
                        composerImpl.e0(remembered)
                    }
                    val action = remembered as Function0<*>
                    composerImpl.p(false)
                    // ButtonContent.label supplies the button's content; the other optional slots
                    // are null.
                    VennButton(action, null, null, null, null, null, ButtonContent.label, composerImpl, 805306368, 510)
                }
                return Unit
            }

            18 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // The captured O0.a_2 is passed straight to f0.a1_2.a, with null, null and 0L
                    // for the other parameters.
                    f0.a1_2.a(this.captured as O0.a_2, null, null, 0L, composer, 56, 12)
                }
                return Unit
            }

            19 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val currencyPickerDialogFragment = this.captured as CurrencyPickerDialogFragment
                    // The selection is read once here, so every row below compares against the
                    // same value during this pass.
                    val selectedOption = currencyPickerDialogFragment.viewModel.selection.value
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        J0.v_2.e,
                        J0.U_2.a_4,
                    )
                    // measurePolicy is built from R.o_2.e and C0.b_2.m; together with the local
                    // map and the materialized modifier, it is written into the node by the
                    // p0.d_2.Z calls below.
                    val measurePolicy = R.B_2.a(R.o_2.e, C0.b_2.m, composer, 6)
                    val composerImpl = composer as p0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(modifier, composer)
                    val constructor = b1.j_2.b
                    // Emits the column's layout node inline
                    composerImpl.Y()
                    // The O flag picks between l(constructor) and h0(); the setters below run in
                    // both cases.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setCompositeKeyHash = b1.j_2.i
                    // The compound key hash is only rewritten when O is set or K() holds a
                    // different value.
                    if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                        P0.C_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composer)
                    // The default option, if any, is drawn first under its own U key; a null
                    // default adds no row. Example: a default plus two listed options gives three
                    // rows, with the default on top.
                    val defaultInternationalPricingOptions =
                        (currencyPickerDialogFragment.vennConfig as InfoConfigRepository).config()
                            .defaultInternationalPricingOptions
                    composerImpl.U(10733551)
                    if (defaultInternationalPricingOptions != null) {
                        CurrencyPickerDialogFragment.pricingOptionRow(
                            currencyPickerDialogFragment,
                            defaultInternationalPricingOptions,
                            selectedOption,
                            composer,
                            584,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.U(10739294)
                    // Then one row per listed option, in list order; an empty list adds none.
                    // config() is fetched again here, separately from the default read above.
                    for (pricingOption: InternationalPricingOption in
                        (currencyPickerDialogFragment.vennConfig as InfoConfigRepository).config().internationalPricingOptions) {
                        CurrencyPickerDialogFragment.pricingOptionRow(
                            currencyPickerDialogFragment,
                            pricingOption,
                            selectedOption,
                            composer,
                            584,
                        )
                    }
                    composerImpl.p(false)
                    // p(true) pairs with the Y() call above, after the two p(false) calls that
                    // pair with the U calls.
                    composerImpl.p(true)
                }
                return Unit
            }

            20 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val wishlistFragment = this.captured as WishlistFragment
                    // The wishlist fragment holds no resource provider: none, as for kinds 16, 25, 28.
                    VennTheme(
                        wishlistFragment.vennConfig,
                        null,
                        false,
                        // WishlistContent is a composable function here, so it goes in as a composable lambda.
                        x0.b_2.c(-252811581, @Composable { WishlistContent(wishlistFragment) }, composer),
                        composer,
                        3144,
                        4,
                    )
                }
                return Unit
            }

            21 -> {
                val data = p1 as LazyGridItemSpanScope
                // The captured function maps the span scope to a T.b_2; its packed Long is
                // unwrapped and rewrapped in a new T.b_2 with the same value.
                val load: Long = ((this.captured as (Any?) -> Any?).invoke(data) as T.b_2).a
                return T.b_2(load)
            }

            22 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val restockNotifyFragment = this.captured as RestockNotifyFragment
                    // The view model's state goes through p0.d_2.y and LocalContext is read from
                    // the composer; both go into ContentDispatch with kind 13.
                    val it2 = p0.d_2.y(restockNotifyFragment.viewModel.state, composer)
                    val composerImpl = composer as p0.p_2
                    val p = composerImpl.k(LocalContext) as Context
                    VennTheme(
                        restockNotifyFragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(-688496330, ContentDispatch(restockNotifyFragment, it2, p, 13), composerImpl),
                        composerImpl,
                        3080,
                        6,
                    )
                    // After VennTheme, an error event shows a toast whenever
                    // getContentIfNotHandled() returns non-null; the duration 0 is
                    // Toast.LENGTH_SHORT.
                    val messageEvent = (it2.value as RestockViewState).error
                    if (messageEvent != null && messageEvent.getContentIfNotHandled() != null) {
                        Toast.makeText(p, com.dorravex.android.R.string.qf_alert_default_error, 0).show()
                    }
                }
                return Unit
            }

            23 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val storyFragment = this.captured as StoryFragment
                    val it = p0.d_2.y(storyFragment.viewModel.state, composer)
                    val composerImpl = composer as p0.p_2
                    // A holder starting at false is remembered once through the sentinel check and
                    // passed with the fragment and the state into ContentDispatch with kind 15.
                    composerImpl.U(984270286)
                    var remembered: Any? = composerImpl.K()
                    if (remembered == p0.l.a) {
                        remembered = p0.d_2.S(false, p0.P_2.f)
                        composerImpl.e0(remembered)
                    }
                    val cont = remembered as p0.Y_2<*>
                    composerImpl.p(false)
                    // Unlike the other theme calls, the third VennTheme argument is true here and
                    // the integer pair is 3528, 0.
                    VennTheme(
                        storyFragment.vennConfig,
                        storyFragment.resourceProvider,
                        true,
                        x0.b_2.c(1305654408, ContentDispatch(storyFragment, cont, it, 15), composerImpl),
                        composerImpl,
                        3528,
                        0,
                    )
                }
                return Unit
            }

            24 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val shopFragment = this.captured as ShopFragment
                    // Two flows are read: the shop view model's viewState and the search view
                    // model's menuItems.
                    val searchUiState = p0.d_2.y(shopFragment.shopViewModel.viewState, composer)
                    val menuItems = p0.d_2.y(shopFragment.searchViewModel.menuItems, composer)
                    val applySelection: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                        ApplyCategorySelection(shopFragment, menuItems as androidx.compose.runtime.State<List<Category>>).applySelection()
                    }
                    // p0.d_2.i receives the current menu list and a lambda that runs
                    // ApplyCategorySelection with the fragment and the menu state.
                    p0.d_2.i(menuItems.value as List<*>, applySelection as Function2<*, *, *>, composer)
                    val composerImpl = composer as p0.p_2
                    composerImpl.U(-324688456)
                    var remembered: Any? = composerImpl.K()
                    // androidx.compose.ui.focus.FocusRequester is created only when K() returns p0.l.a, so the same instance is handed
                    // to both DelayedRefresh and ShopContent on every pass.
                    if (remembered == p0.l.a) {
                        remembered = androidx.compose.ui.focus.FocusRequester()
                        composerImpl.e0(remembered)
                    }
                    val refreshCallback = remembered as androidx.compose.ui.focus.FocusRequester
                    composerImpl.p(false)
                    val refresh: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { DelayedRefresh(shopFragment, refreshCallback).run() }
                    // p0.d_2.i receives the remembered FocusRequester and a lambda that runs
                    // DelayedRefresh on it; because the requester is the same instance on every
                    // pass, this first argument does not change.
                    p0.d_2.i(refreshCallback, refresh as Function2<*, *, *>, composer)
                    VennTheme(
                        shopFragment.vennConfig,
                        shopFragment.appSettings,
                        false,
                        x0.b_2.c(
                            -1221084609,
                            ShopContent(shopFragment, refreshCallback, searchUiState, menuItems),
                            composer,
                        ),
                        composer,
                        3144,
                        4,
                    )
                    // The three events are checked in this order on every pass. Each one is acted
                    // on only when its getContentIfNotHandled() returns non-null.
                    val navigationEvent = (searchUiState.value as SearchViewState).navigateToBrands
                    if (navigationEvent != null && navigationEvent.getContentIfNotHandled() != null) {
                        // A navigateToBrands event leads to navigateBack on the router.
                        shopFragment.router.navigateBack()
                    }
                    val categoryEvent = (searchUiState.value as SearchViewState).navigateToPLP
                    if (categoryEvent != null) {
                        val selection = categoryEvent.getContentIfNotHandled() as Category?
                        if (selection != null) {
                            // navigateToPLP carries a Category, whose id and name open the
                            // category through the router.
                            shopFragment.router.openCategory(selection.id, selection.name)
                        }
                    }
                    val nestedCategoryEvent = (searchUiState.value as SearchViewState).navigateToSubCategory
                    if (nestedCategoryEvent != null) {
                        val selection = nestedCategoryEvent.getContentIfNotHandled() as Category?
                        if (selection != null) {
                            // A nested category opens a new ShopFragment through the parent
                            // fragment manager, not this fragment's child manager.
                            val parentFragmentManager: FragmentManager = shopFragment.parentFragmentManager
                            val transaction: androidx.fragment.app.a_2 =
                                androidx.collection.w_2.b(parentFragmentManager, parentFragmentManager)
                            val containerId = shopFragment.containerId
                            // The container id goes both to the transaction and into the
                            // arguments, so the nested fragment can open further levels into the
                            // same container.
                            val argumentContainerId = shopFragment.containerId
                            val fragmentStyle = FragmentStyle.BackButtonLowercaseTitle
                            val uuid = selection.uuid
                            val nestedFragment = ShopFragment()
                            // The arguments are the container id, the back-button lowercase title
                            // style, tab index 0, the selected category's uuid and false for
                            // BUNDLE_COME_FROM_V_COMPONET.
                            val pairs = arrayOf<Pair<String, Any?>>(
                                Pair("BUNDLE_CONTAINER_ID", argumentContainerId),
                                Pair("BUNDLE_FRAGMENT_STYLE", fragmentStyle),
                                Pair("BUNDLE_SELECTED_TAB_INDEX", 0),
                                Pair("BUNDLE_SELECTED_CATEGORY", uuid),
                                Pair("BUNDLE_COME_FROM_V_COMPONET", false),
                            )
                            nestedFragment.arguments = V8.d_2.C(*pairs)
                            // The tag and the name given to c both embed selection's string form,
                            // so two selections give distinct names only if their toString results
                            // differ.
                            transaction.d(containerId, nestedFragment, "ShopFragmentContainer-$selection", 1)
                            transaction.c("nestedCategory-$selection")
                            transaction.i(false)
                        }
                    }
                }
                return Unit
            }

            25 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val galleryFragment = this.captured as GalleryFragment
                    // Same check as kind 3, with a null provider and the 3080, 6 pair, as in kinds
                    // 6 and 8.
                    VennTheme(
                        galleryFragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(1580571264, GalleryContent(galleryFragment), composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            26 -> {
                // Only p2 is read, as the page index; p1 is ignored.
                val index: Int = (p2 as Number).toInt()
                val host = this.captured as PagerState
                // Plain reading (a guess; the foundation lambda is not identified): scroll the pager to
                // that page.
                host.requestScrollToPage(index)
                return Unit
            }

            27 -> {
                // Only p1 is read, as a Float offset passed to q on the captured X6.y_2; p2 is
                // ignored.
                val offset: Float = (p1 as Number).toFloat()
                (this.captured as X6.y_2).q(offset)
                return Unit
            }

            28 -> {
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    // Same check and shape as kind 25, for StartScreenFragment with
                    // StartScreenContent.
                    val startScreenFragment = this.captured as StartScreenFragment
                    VennTheme(
                        startScreenFragment.vennConfig,
                        null,
                        false,
                        x0.b_2.c(-777922767, StartScreenContent(startScreenFragment), composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }

            else -> {
                // Reached by kind 29 and by any other value not matched above, including
                // negatives, so an unexpected kind runs this store password branch and fails the
                // casts unless p1 is a composer and captured is a StorePasswordFragment.
                val composer = p1 as p0.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as p0.p_2).B()) {
                    composer.O()
                } else {
                    val storePasswordFragment = this.captured as StorePasswordFragment
                    // Unlike most theme branches, the config comes from the fragment's view model
                    // rather than from the fragment itself.
                    VennTheme(
                        storePasswordFragment.viewModel.vennConfig,
                        null,
                        false,
                        x0.b_2.c(2099324301, StorePasswordContent(storePasswordFragment), composer),
                        composer,
                        3080,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}
