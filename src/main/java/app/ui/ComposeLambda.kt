/*
 * Packs many composable bodies and one layout measure routine into a single two-argument function
 * object. `invoke` switches on `kind` and casts the six `captured` slots back to the types that
 * branch expects. Most branches forward the slots to one view function, together with `changed`
 * with bit 0 set. Kinds 0, 4 and 17 emit constraint-layout content directly, kind 20 calls K0_2.b,
 * and kind 22 measures a scaffold. Kind 22 builds a kind-21 instance during measurement, so the
 * main content gets padding derived from the bar heights just measured. Each constructor fixes the
 * slot order for its kinds, and the casts in invoke must follow that order.
 */
package app.ui

import C0.n_2
import C0.q_2
import H.K_2
import H.M_2
import I.p0_2
import R.J0_2
import R.l0_2
import R.u0_2
import R.u_2
import Z0.J_2
import Z0.W_2
import Z0.e0_2
import androidx.work.H_2
import app.address.AddressActions
import app.basket.BasketInfoBarViews
import app.categories.CategoryHeaderViews
import app.categories.CategorySelection
import app.categorycells.CategoryCellViews
import app.categorycells.CategoryLabelViews
import app.prefs.VennConfig
import app.core.ActionHandler
import app.core.LoyaltyHandler
import app.core.Navigator
import app.forms.FormViews
import app.images.AppImageLoader
import app.ui.compose.UiHelpers
import app.labels.ProductModuleViews
import app.lambdas.ThemeConstraintLambda
import app.layout.LayoutInvalidationEffect
import app.listitems.ListItemHandler
import app.lists.ThemedListViews
import app.loyalty.LoyaltyViews
import app.options.OptionStyle
import app.orderlines.OrderLine
import app.orders.OrderViews
import app.product.ProductActions
import app.productimage.ProductImageViews
import app.rewards.RewardsSettings
import app.screens.ComposeScreen
import app.screens.ImageDisplayOptions
import app.search.SearchActions
import app.selectors.SelectionCallback
import app.selectors.SelectorViews
import app.sheet.SheetCancelClick
import app.sheet.SheetCancelLambda
import app.sheet.SheetTitleConstraints
import app.startactions.StartScreenAction
import app.startscreen.StartScreenViews
import app.storepassword.StorePasswordState
import app.subscription.SubscriptionOption
import app.subscription.SubscriptionPlan
import app.tracking.BasketTracker
import app.tracking.ProductTracker
import com.dorravex.model.api.Category
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import kotlin.collections.D_2
import kotlin.jvm.internal.Lambda
import m0.K0_2
import m0.L0_2
import p0.V_2
import p0.Y_2
import p0.p_2

// One class for many composable lambdas; `kind` selects which body runs.
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 through 22 have their own branch. Any other value,
     * including the 23 set by the basket constructor, runs the final else branch.
     */
    @JvmField val kind: Int
    /**
     * Usually the changed bits forwarded to the view function. Kind 22 reads it as the FAB
     * position selector, and kind 21 reads it as the top bar height handed over by kind 22.
     */
    @JvmField val changed: Int
    /**
     * The six captured slots are untyped, and each branch casts them back. A null in a slot cast
     * to a non-null type throws NullPointerException, and a value of the wrong type throws
     * ClassCastException when that branch runs.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val captured6: Any?

    constructor(
        arg0: Int,
        arg1: Function2<*, *, *>?,
        arg2: x0.a_2?,
        arg3: Function2<*, *, *>?,
        arg4: Function2<*, *, *>?,
        arg5: n0.x?,
        arg6: Function2<*, *, *>?,
    ) : super(2) {
        // Kind 20: slots keep parameter order, and arg0 becomes changed, which invoke passes to
        // K0_2.b as its first argument.
        this.kind = 20
        this.changed = arg0
        this.captured1 = arg1
        this.captured2 = arg2
        this.captured3 = arg3
        this.captured4 = arg4
        this.captured5 = arg5
        this.captured6 = arg6
    }

    /**
     * Kind 5, the loyalty summary; the trailing Int becomes changed, and slots 1 to 6 are cast
     * back in this same order.
     */
    constructor(
        arg0: q_2?,
        arg1: VLoyaltyPointsSummary?,
        arg2: LoyaltySummaryResponse?,
        arg3: RewardsSettings?,
        arg4: LoyaltyHandler?,
        arg5: Wi.m_2?,
        arg6: Int,
    ) : super(2) {
        this.kind = 5
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.captured4 = arg3
        this.captured5 = arg4
        this.captured6 = arg5
        this.changed = arg6
    }

    /**
     * Kind 1: the Y_2 holder goes to captured1 while the screen and q_2 take slots 2 and 3, which
     * is the order in which kind 1 casts them back.
     */
    constructor(
        arg0: ComposeScreen?,
        arg1: q_2?,
        arg2: Y_2<*>?,
        arg3: Function1<*, *>?,
        arg4: Function1<*, *>?,
        arg5: Function1<*, *>?,
        arg6: Int,
    ) : super(2) {
        this.kind = 1
        this.captured2 = arg0
        this.captured3 = arg1
        this.captured1 = arg2
        this.captured4 = arg3
        this.captured5 = arg4
        this.captured6 = arg5
        this.changed = arg6
    }

    /**
     * Kind 3, read back by the branch that calls androidx.compose.animation.a_2.g. There captured2
     * is cast to a Function1 returning Boolean.
     */
    constructor(
        arg0: p0_2?,
        arg1: Function1<*, *>?,
        arg2: q_2?,
        arg3: K_2?,
        arg4: M_2?,
        arg5: Wi.l?,
        arg6: Int,
    ) : super(2) {
        this.kind = 3
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.captured4 = arg3
        this.captured5 = arg4
        this.captured6 = arg5
        this.changed = arg6
    }

    /**
     * Kind 7: the subscription selector arguments, stored in the order H_2.t receives them.
     */
    constructor(
        arg0: ProductState?,
        arg1: ProductVariationState?,
        arg2: SubscriptionSelectorTheme?,
        arg3: V_2?,
        arg4: LabelTheme?,
        arg5: SubscriptionOption?,
        arg6: Int,
    ) : super(2) {
        this.kind = 7
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.captured4 = arg3
        this.captured5 = arg4
        this.captured6 = arg5
        this.changed = arg6
    }

    /**
     * Stores 23, which has no branch of its own, so invoke runs the else branch that calls
     * BasketInfoBar. arg5 is the one slot that branch casts to a nullable Int.
     */
    constructor(
        arg0: BasketInfoBarTheme?,
        arg1: LoyaltyHandler?,
        arg2: BasketTracker?,
        arg3: LoyaltySummaryResponse?,
        arg4: Function1<*, *>?,
        arg5: Int?,
        arg6: Int,
    ) : super(2) {
        this.kind = 23
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.captured4 = arg3
        this.captured5 = arg4
        this.captured6 = arg5
        this.changed = arg6
    }

    /**
     * The caller picks the kind, and changed is the fourth parameter here. Kind 22 uses this shape
     * to build kind 21: insets, measure scope, top bar placeables, top bar height, bottom bar
     * placeables, bottom bar height and the content lambda.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Int,
        arg4: Any?,
        arg5: Any?,
        arg6: x0.a_2?,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.changed = arg3
        this.captured4 = arg4
        this.captured5 = arg5
        this.captured6 = arg6
    }

    /**
     * General form: slots in declaration order, then changed, then kind.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Any?,
        captured6: Any?,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
        this.captured6 = captured6
        this.changed = changed
    }

    /**
     * Kind 17: the Int that becomes changed is arg5. Slot 3 gets the LayoutInvalidationEffect,
     * slot 4 the content lambda and slot 5 the nullable label list.
     */
    constructor(
        arg0: Y_2<*>?,
        arg1: D1.h_2?,
        arg2: Int,
        arg3: LayoutInvalidationEffect?,
        arg4: x0.a_2?,
        arg5: Int,
        arg6: List<*>?,
        arg7: x0.a_2?,
    ) : super(2) {
        this.kind = 17
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg3
        this.captured4 = arg4
        this.changed = arg5
        this.captured5 = arg6
        this.captured6 = arg7
    }

    /**
     * The caller picks the kind. The slot types line up with the casts in kinds 0 and 4: state
     * holder, scope, invalidation effect, sheet style, changed, composer and cancel lambda.
     */
    constructor(
        arg0: Y_2<*>?,
        arg1: D1.h_2?,
        arg2: Lambda<*>?,
        arg3: BottomSheetStyle?,
        arg4: Int,
        arg5: p0.m_2?,
        arg6: Lambda<*>?,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.captured1 = arg0
        this.captured2 = arg1
        this.captured3 = arg2
        this.captured4 = arg3
        this.changed = arg4
        this.captured5 = arg5
        this.captured6 = arg6
    }

    /**
     * p1 and p2 depend on kind. Composable branches take a composer and an Int of changed bits.
     * Kind 22 takes the measure scope and an x1.a_2 wrapping constraints, and returns the value
     * from Z0.M_2.g0 instead of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Bottom sheet header: title and optional cancel label laid out in a constraint layout
                val composer = p1 as p0.m_2
                // When p2 masked with 0xb equals 2 and the composer's B() is true, only O() runs
                // and nothing is emitted. Example: p2 = 0x12 gives 0x12 and 0xb = 2, so B()
                // decides. p2 = 0x13 gives 3, and the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).B()) {
                    (composer as p_2).O()
                } else {
                    (this.captured1 as Y_2<Any?>).value = Unit
                    // scope.b is sampled before scope.k() and compared again at the end. Only if
                    // it changed in between is the LayoutInvalidationEffect from captured3 passed
                    // to p0.d_2.j.
                    val scope = this.captured2 as D1.h_2
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p_2
                    // Each U call in this branch is closed by a later p(false) on both paths: five
                    // pairs with a cancel label, three without.
                    composerImpl.U(-478705924)
                    val refsScope = scope.i().b as D1.h_2
                    // Two references come from the same scope in a fixed order: the first anchors
                    // the title, the second the cancel label.
                    val titleRef = refsScope.h()
                    val cancelRef = refsScope.h()
                    val modifier = n_2.a
                    // The title is constrained by SheetHeaderConstraints.title. Kind 4 uses
                    // SheetTitleConstraints instead.
                    val titleModifier = D1.h_2.b(modifier, titleRef, SheetHeaderConstraints.title)
                    val style = this.captured4 as BottomSheetStyle
                    val title = style.title
                    var cancelText: String? = null
                    val titleText: String? = if (title != null) title.text else null
                    composerImpl.U(1785681219)
                    // A title without text, or no title at all, falls back to the value q4.r.k0
                    // returns for a fixed id.
                    val resolvedTitle = titleText ?: q4.r.k0(composerImpl, 2131953313)
                    composerImpl.p(false)
                    // The whole style.title is passed as the text theme even when only its text
                    // was null.
                    UiHelpers.StyledTextField(titleModifier, null, 0, 0, resolvedTitle, style.title, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    val cancel = style.cancel
                    composerImpl.U(1785686149)
                    // The cancel label and its click handler are created only when style.cancel is
                    // non-null.
                    if (cancel != null) {
                        val cancelModifier = D1.h_2.b(modifier, cancelRef, SheetHeaderConstraints.cancel)
                        composerImpl.U(1283707884)
                        val changed = this.changed
                        val onDismiss = this.captured6 as SheetDismissLambda
                        // && binds tighter than ||. Example: changed = 0x20 gives (0x20 xor 0x30)
                        // = 16, which is not above 32, but (0x20 and 0x30) = 32, so invalid is
                        // true. changed = 0x10 gives 32 and 0x10, so invalid is false. changed = 0
                        // gives 48, which is above 32, so captured5's f(onDismiss) decides.
                        val invalid = ((changed and 0x70) xor 0x30) > 32 && (this.captured5 as p_2).f(onDismiss) || (changed and 0x30) == 32
                        // The value from K() is kept unless invalid is true or it is the p0.l.a
                        // marker. In those two cases a new A0.F_2 around onDismiss is built and
                        // handed to e0.
                        var remembered = composerImpl.K()
                        if (invalid || remembered === p0.l.a) {
                            remembered = A0.F_2(onDismiss, 5)
                            composerImpl.e0(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composerImpl.p(false)
                        // The cancel modifier is combined with the cached onClick through W5.i_2.L
                        // before the label is drawn.
                        val clickableModifier = W5.i_2.L(cancelModifier, onClick)
                        val cancelLabel = style.cancel
                        if (cancelLabel != null) {
                            cancelText = cancelLabel.text
                        }
                        composerImpl.U(1785697304)
                        // Same fallback as the title, with a different fixed id.
                        val resolvedCancel = cancelText ?: q4.r.k0(composerImpl, 2131951766)
                        composerImpl.p(false)
                        UiHelpers.StyledTextField(clickableModifier, null, 0, 0, resolvedCancel, style.cancel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(this.captured3 as LayoutInvalidationEffect, composerImpl)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                // Bit 0 is forced on before p0.d_2.e0, so a stored changed of 0x24 is passed as
                // 0x25. Each forwarding branch below repeats this step.
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                (this.captured2 as ComposeScreen).Content(
                    this.captured3 as q_2,
                    this.captured1 as Y_2<Any?>,
                    this.captured4 as Function1<Any?, Unit>,
                    this.captured5 as Function1<Any?, Unit>,
                    this.captured6 as Function1<Any?, Unit>,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            2 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // y4.f_2.c gets the slots in stored order. No constructor is dedicated to kind 2,
                // so a generic one must put the C0.d_2 in slot 4 and the x0.a_2 in slot 6.
                y4.f_2.c(
                    this.captured1 as p0_2,
                    this.captured2 as q_2,
                    this.captured3 as Function1<Any?, Any?>,
                    this.captured4 as C0.d_2,
                    this.captured5 as Function1<Any?, Any?>,
                    this.captured6 as x0.a_2,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            3 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // captured2 is cast to a Function1 returning Boolean. Generic casts are unchecked,
                // so a lambda with the wrong types surfaces only when it is called.
                androidx.compose.animation.a_2.g(
                    this.captured1 as p0_2,
                    this.captured2 as Function1<Any?, Boolean>,
                    this.captured3 as q_2,
                    this.captured4 as K_2,
                    this.captured5 as M_2,
                    this.captured6 as Wi.l,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            4 -> {
                // Bottom sheet header: title and optional cancel label laid out in a constraint layout
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).B()) {
                    (composer as p_2).O()
                } else {
                    (this.captured1 as Y_2<Any?>).value = Unit
                    val scope = this.captured2 as D1.h_2
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p_2
                    // Differs from kind 0 only in the U keys, SheetTitleConstraints and the
                    // SheetCancelClick handler. The skip test, the scope.b check and the U/p
                    // pairing are identical.
                    composerImpl.U(1020986407)
                    val refsScope = scope.i().b as D1.h_2
                    val titleRef = refsScope.h()
                    val cancelRef = refsScope.h()
                    val modifier = n_2.a
                    val titleModifier = D1.h_2.b(modifier, titleRef, SheetTitleConstraints.title)
                    val style = this.captured4 as BottomSheetStyle
                    val title = style.title
                    var cancelText: String? = null
                    val titleText: String? = if (title != null) title.text else null
                    composerImpl.U(-1352530248)
                    val resolvedTitle = titleText ?: q4.r.k0(composerImpl, 2131953313)
                    composerImpl.p(false)
                    UiHelpers.StyledTextField(titleModifier, null, 0, 0, resolvedTitle, style.title, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    val cancel = style.cancel
                    composerImpl.U(-1352525318)
                    if (cancel != null) {
                        val cancelModifier = D1.h_2.b(modifier, cancelRef, SheetTitleConstraints.cancel)
                        composerImpl.U(1162780129)
                        val changed = this.changed
                        val onCancel = this.captured6 as SheetCancelLambda
                        val invalid = ((changed and 0x70) xor 0x30) > 32 && (this.captured5 as p_2).f(onCancel) || (changed and 0x30) == 32
                        var remembered = composerImpl.K()
                        if (invalid || remembered === p0.l.a) {
                            // The cached handler is a SheetCancelClick wrapping onCancel with 0,
                            // rebuilt under the same invalid test as kind 0.
                            remembered = SheetCancelClick(onCancel, 0)
                            composerImpl.e0(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composerImpl.p(false)
                        val clickableModifier = W5.i_2.L(cancelModifier, onClick)
                        val cancelLabel = style.cancel
                        if (cancelLabel != null) {
                            cancelText = cancelLabel.text
                        }
                        composerImpl.U(-1352514163)
                        val resolvedCancel = cancelText ?: q4.r.k0(composerImpl, 2131951766)
                        composerImpl.p(false)
                        UiHelpers.StyledTextField(clickableModifier, null, 0, 0, resolvedCancel, style.cancel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(this.captured3 as LayoutInvalidationEffect, composerImpl)
                    }
                }
                return Unit
            }
            5 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // Slot order matches the kind-5 constructor, and changed came from its last
                // parameter.
                LoyaltyViews.LoyaltyPointsSummary(
                    this.captured1 as q_2,
                    this.captured2 as VLoyaltyPointsSummary,
                    this.captured3 as LoyaltySummaryResponse,
                    this.captured4 as RewardsSettings,
                    this.captured5 as LoyaltyHandler,
                    this.captured6 as Wi.m_2,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            6 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // Kind 6 uses a generic constructor, so ModuleConfig must sit in slot 1 and
                // ProductTracker in slot 6.
                ProductModuleViews.ProductModule(
                    this.captured1 as ModuleConfig,
                    this.captured2 as ProductState,
                    this.captured3 as ProductVariationState,
                    this.captured4 as Customer,
                    this.captured5 as ProductActions,
                    this.captured6 as ProductTracker,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            7 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // H_2.t takes the kind-7 slots in constructor order; the V_2 from slot 4 sits
                // between the selector theme and the label theme.
                H_2.t(
                    this.captured1 as ProductState,
                    this.captured2 as ProductVariationState,
                    this.captured3 as SubscriptionSelectorTheme,
                    this.captured4 as V_2,
                    this.captured5 as LabelTheme,
                    this.captured6 as SubscriptionOption,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            8 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // The three H0.f_2 values in slots 4 to 6 share one type, so only their position
                // tells StorePasswordScreen which is which.
                FormViews.StorePasswordScreen(
                    this.captured1 as StorePasswordState,
                    this.captured2 as Navigator,
                    this.captured3 as StorePasswordTheme,
                    this.captured4 as H0.f_2,
                    this.captured5 as H0.f_2,
                    this.captured6 as H0.f_2,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            9 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // ProductImage receives the slots as stored; the A1.g_2 in slot 6 is the last
                // argument before the composer.
                ProductImageViews.ProductImage(
                    this.captured1 as ProductState,
                    this.captured2 as ImagePreferenceContext,
                    this.captured3 as ProductActions,
                    this.captured4 as ProductTracker,
                    this.captured5 as ImageDisplayOptions,
                    this.captured6 as A1.g_2,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            10 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // Customer comes last here, while ProductModule in kind 6 takes it fourth. Each
                // kind's generic constructor call must follow its own branch.
                SelectorViews.VariationSelectorTray(
                    this.captured1 as ProductState,
                    this.captured2 as ProductCellTheme,
                    this.captured3 as VariationSelectorTrayTheme,
                    this.captured4 as ProductActions,
                    this.captured5 as ProductTracker,
                    this.captured6 as Customer,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            11 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // Slots 1 to 6 follow SubscriptionSelector's parameter order, so SelectionCallback
                // must be in slot 6.
                SelectorViews.SubscriptionSelector(
                    this.captured1 as SubscriptionPlan,
                    this.captured2 as SubscriptionOption,
                    this.captured3 as LabelTheme,
                    this.captured4 as ActionHandler,
                    this.captured5 as OptionStyle,
                    this.captured6 as SelectionCallback,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            12 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // captured1 is cast to a non-null List<*>, so a null list throws before
                // StartScreen runs. Slots 5 and 6 both hold a StartScreenAction and are told apart
                // only by position.
                StartScreenViews.StartScreen(
                    this.captured1 as List<*>,
                    this.captured2 as StartScreenTheme,
                    this.captured3 as app.media.Media3Cache,
                    this.captured4 as y4.i_2,
                    this.captured5 as StartScreenAction,
                    this.captured6 as StartScreenAction,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            13 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // captured2 must be a non-null String; a null there throws at the cast.
                CategoryHeaderViews.CategoryHeader(
                    this.captured1 as q_2,
                    this.captured2 as String,
                    this.captured3 as VennConfig,
                    this.captured4 as AppImageLoader,
                    this.captured5 as SearchActions,
                    this.captured6 as Navigator,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            14 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // Kinds 14 and 15 differ only in the theme in slot 3 (ListCellTheme here,
                // LabelTheme there) and in the view called.
                CategoryCellViews.CategoryCell(
                    this.captured1 as q_2,
                    this.captured2 as Category,
                    this.captured3 as ListCellTheme,
                    this.captured4 as ListTheme,
                    this.captured5 as ListSeparatorTheme,
                    this.captured6 as CategorySelection,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            15 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                CategoryLabelViews.CategoryLabelCell(
                    this.captured1 as q_2,
                    this.captured2 as Category,
                    this.captured3 as LabelTheme,
                    this.captured4 as ListTheme,
                    this.captured5 as ListSeparatorTheme,
                    this.captured6 as CategorySelection,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            16 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // A0.v_2 goes in slot 2 and the item list in slot 3. The list is cast to List<*>,
                // so its element type is not checked here.
                ThemedListViews.ThemedList(
                    this.captured1 as q_2,
                    this.captured2 as A0.v_2,
                    this.captured3 as List<*>,
                    this.captured4 as ListTheme,
                    this.captured5 as ListItemHandler,
                    this.captured6 as LabelTheme,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            17 -> {
                // Constraint layout content followed by one box per positioned label
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).B()) {
                    (composer as p_2).O()
                } else {
                    (this.captured1 as Y_2<Any?>).value = Unit
                    // Same skip test and scope.b bracketing as kind 0. Between them, the content
                    // lambda and the label boxes are emitted.
                    val scope = this.captured2 as D1.h_2
                    val helpersHashCode = scope.b
                    scope.k()
                    val composerImpl = composer as p_2
                    composerImpl.U(-778790560)
                    // changed is shifted right by 3 and then masked for each call. Example:
                    // changed = 0x380 gives 0x70, so the content gets 0x70 or 8 = 0x78. changed =
                    // 0x1C00 gives 0x380, so each label call gets 0x380 or 0x46 = 0x3C6.
                    val shiftedChanged = this.changed shr 3
                    (this.captured4 as x0.a_2).invoke(scope, composerImpl, (shiftedChanged and 0x70) or 8)
                    composerImpl.U(-856405122)
                    // The label list is nullable: null emits no boxes, and the U/p(false) pair
                    // around the list still closes.
                    val labels = this.captured5 as List<*>?
                    if (labels != null) {
                        for (item in labels) {
                            // Each element is cast to LabelTheme, so a list holding anything else
                            // throws ClassCastException on that element.
                            val theme = item as LabelTheme
                            // ThemeConstraintLambda(1, theme, scope) is passed to applyIf together
                            // with the test theme.position != null.
                            val boxModifier = ProductImageViews.applyIf(n_2.a, theme.position != null, null, ThemeConstraintLambda(1, theme, scope))
                            val measurePolicy = u_2.e(C0.b_2.a, false)
                            // compositeKeyHash and the local map are read before Y(). The hash is
                            // written below only when composerImpl.O is true or K() returns a
                            // different value.
                            val compositeKeyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            val materializedModifier = C0.a_2.d(boxModifier, composerImpl)
                            val nodeFactory = b1.j_2.b
                            composerImpl.Y()
                            // composerImpl.O picks between l(nodeFactory) and h0() for this box.
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.h0()
                            }
                            // The measure policy, local map, key hash and modifier are applied
                            // through the b1.j_2 setters in this order. The label content then
                            // runs, and p(true) follows, pairing with Y() for each label.
                            p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
                            p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                            val setCompositeKeyHash = b1.j_2.i
                            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                                P0.C_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                            }
                            p0.d_2.Z(materializedModifier, b1.j_2.d, composerImpl)
                            // The label content gets this box scope, the current LabelTheme and
                            // the masked changed bits.
                            val boxScope = androidx.compose.foundation.layout.b_2.a
                            (this.captured6 as x0.a_2).invoke(boxScope, theme, composerImpl, (shiftedChanged and 0x380) or 0x46)
                            composerImpl.p(true)
                        }
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    if (scope.b != helpersHashCode) {
                        p0.d_2.j(this.captured3 as LayoutInvalidationEffect, composerImpl)
                    }
                }
                return Unit
            }
            18 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                OrderViews.OrderLineItem(
                    this.captured1 as q_2,
                    this.captured2 as ProductState,
                    this.captured3 as OrderLine,
                    this.captured4 as OrderLineItems,
                    this.captured5 as AppImageLoader,
                    this.captured6 as BasketTracker,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            19 -> {
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                FormViews.AddressItem(
                    this.captured1 as AddressItemTheme,
                    this.captured2 as Address,
                    this.captured3 as Customer,
                    this.captured4 as AddressActions,
                    this.captured5 as Function1<Any?, Unit>,
                    this.captured6 as i1.t_2,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
            20 -> {
                val composer = p1 as p0.m_2
                // Kind 20 masks p2 with 3 rather than 0xb: p2 = 2 or 6 reaches B(), while p2 = 3
                // always runs K0_2.b. Unlike the forwarding branches, changed goes first and 0
                // last.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).B()) {
                    (composer as p_2).O()
                } else {
                    K0_2.b(
                        this.changed,
                        this.captured1 as Function2<Any?, Any?, Unit>,
                        this.captured2 as x0.a_2,
                        this.captured3 as Function2<Any?, Any?, Unit>,
                        this.captured4 as Function2<Any?, Any?, Unit>,
                        this.captured5 as n0.x,
                        this.captured6 as Function2<Any?, Any?, Unit>,
                        composer,
                        0,
                    )
                }
                return Unit
            }
            21 -> {
                // Scaffold content padding from insets and the measured top and bottom bars
                val composer = p1 as p0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).B()) {
                    (composer as p_2).O()
                } else {
                    // insets and measureScope come from kind 22's constructor call, and l0_2
                    // combines them into insetsPadding.
                    val insets = this.captured1 as J0_2
                    val measureScope = this.captured2 as e0_2
                    val insetsPadding = l0_2(insets, measureScope)
                    // With no top bars the inset value c() is used. Otherwise changed, which kind
                    // 22 set to the tallest top bar height, goes through measureScope.f0.
                    val top = if ((this.captured3 as ArrayList<*>).isEmpty()) insetsPadding.c() else measureScope.f0(this.changed)
                    // Bottom needs both a non-empty bottom bar list and a non-null height in
                    // captured5. If either is missing, the inset value a() is used.
                    val bottom = if (!(this.captured4 as ArrayList<*>).isEmpty() && this.captured5 != null) {
                        measureScope.f0(this.captured5 as Int)
                    } else {
                        insetsPadding.a()
                    }
                    // Start and end are resolved against measureScope.layoutDirection, unlike top
                    // and bottom.
                    val start = androidx.compose.foundation.layout.a_2.e(insetsPadding, measureScope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.d(insetsPadding, measureScope.layoutDirection)
                    // The content lambda in captured6 receives this padding with changed bits 0.
                    val contentPadding = u0_2(start, top, end, bottom)
                    (this.captured6 as x0.a_2).invoke(contentPadding, composer, 0)
                }
                return Unit
            }
            22 -> {
                // Scaffold measurement: top bar, snackbar, FAB and bottom bar first, then the main content
                val measureScope = p1 as e0_2
                // The constraints are unwrapped from field a. layoutWidth and layoutHeight
                // computed from them are the size reported for the whole scaffold at the end.
                val constraints = (p2 as x1.a_2).a
                val layoutWidth = x1.a_2.h(constraints)
                val layoutHeight = x1.a_2.g(constraints)
                // x1.a_2.a builds looseConstraints from constraints with these arguments. Top
                // bars, bottom bars and the main content are measured with it; snackbars and the
                // FAB get an inset-adjusted version.
                val looseConstraints = x1.a_2.a(constraints, 0, 0, 0, 0, 10)

                // Slots are measured in a fixed order (top bar, snackbar, FAB, bottom bar, then
                // content), because the content depends on the heights found first.
                val topBarMeasurables = measureScope.g(L0_2.TopBar, this.captured1 as Function2<Any?, Any?, Unit>)
                val topBarPlaceables = ArrayList<W_2>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as J_2).T(looseConstraints))
                }
                // The strictly-greater comparison keeps the first of equal heights. Example:
                // heights 56, 64, 64 select the second placeable and topBarHeight 64. No top bar
                // gives 0.
                var tallestTopBar: W_2?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.b
                    val lastIndex = D_2.k(topBarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = topBarPlaceables[index]
                            val height = candidate.b
                            if (maxHeight < height) {
                                tallestTopBar = candidate
                                maxHeight = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val topBarHeight = if (tallestTopBar != null) tallestTopBar.b else 0

                val snackbarMeasurables = measureScope.g(L0_2.Snackbar, this.captured2 as Function2<Any?, Any?, Unit>)
                val snackbarPlaceables = ArrayList<W_2>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = this.captured4 as J0_2
                for (index in 0 until snackbarCount) {
                    // Snackbars are measured against looseConstraints adjusted by the negated
                    // horizontal insets b + a and the negated inset c. Example: b 16, a 16, c 24
                    // passes -32 and -24 to R6.f_2.a0.
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as J_2).T(
                            R6.f_2.a0(
                                -insets.b(measureScope, measureScope.layoutDirection) - insets.a(measureScope, measureScope.layoutDirection),
                                -insets.c(measureScope),
                                looseConstraints,
                            ),
                        ),
                    )
                }
                var tallestSnackbar: W_2?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.b
                    val lastIndex = D_2.k(snackbarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val height = candidate.b
                            if (maxHeight < height) {
                                tallestSnackbar = candidate
                                maxHeight = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // snackbarHeight is 0 without a snackbar, which later makes the snackbar offset 0.
                val snackbarHeight = if (tallestSnackbar != null) tallestSnackbar.b else 0
                // The widest snackbar is searched separately from the tallest, so width and height
                // may come from different snackbars.
                var widestSnackbar: W_2?
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null
                } else {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.a_4
                    val lastIndex = D_2.k(snackbarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val width = candidate.a_4
                            if (maxWidth < width) {
                                maxWidth = width
                                widestSnackbar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val snackbarWidth = if (widestSnackbar != null) widestSnackbar.a_4 else 0

                val fabMeasurables = measureScope.g(L0_2.Fab, this.captured3 as Function2<Any?, Any?, Unit>)
                val fabPlaceables = ArrayList<W_2>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    // The FAB uses the same inset-adjusted constraints as the snackbar.
                    val fabPlaceable = (fabMeasurables[index] as J_2).T(
                        R6.f_2.a0(
                            -insets.b(measureScope, measureScope.layoutDirection) - insets.a(measureScope, measureScope.layoutDirection),
                            -insets.c(measureScope),
                            looseConstraints,
                        ),
                    )
                    // A FAB with zero width or height is left out
                    if (fabPlaceable.b != 0 && fabPlaceable.a_4 != 0) {
                        fabPlaceables.add(fabPlaceable)
                    }
                }
                val noFab = fabPlaceables.isEmpty()
                // In this branch changed serves as the FAB position code.
                val fabPosition = this.changed
                val fabPlacement: H3.e_2?
                if (!noFab) {
                    var widestFab: W_2?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.a_4
                        val lastIndex = D_2.k(fabPlaceables)
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val width = candidate.a_4
                                if (maxWidth < width) {
                                    maxWidth = width
                                    widestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // The !! cannot fail, because this block runs only when fabPlaceables is
                    // non-empty.
                    val fabWidth = widestFab!!.a_4
                    var tallestFab: W_2?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.b
                        val lastIndex = D_2.k(fabPlaceables)
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val height = candidate.b
                                if (maxHeight < height) {
                                    maxHeight = height
                                    tallestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    val fabHeight = tallestFab!!.b
                    // Horizontal placement, with m = measureScope.O(K0_2.a). Example: layoutWidth
                    // 1080, fabWidth 168, m 48. Position 0 gives 48 left-to-right and 1080 - 48 -
                    // 168 = 864 otherwise. Positions 2 and 3 give the mirror: 864 left-to-right
                    // and 48 otherwise. Any other value centers at (1080 - 168) / 2 = 456.
                    val isStart = fabPosition == 0
                    val ltr = x1.k.Ltr
                    val fabLeft: Int
                    if (isStart) {
                        fabLeft = if (measureScope.layoutDirection == ltr) {
                            measureScope.O(K0_2.a)
                        } else {
                            layoutWidth - measureScope.O(K0_2.a) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        fabLeft = (layoutWidth - fabWidth) / 2
                    } else if (measureScope.layoutDirection != ltr) {
                        fabLeft = measureScope.O(K0_2.a)
                    } else {
                        fabLeft = layoutWidth - measureScope.O(K0_2.a) - fabWidth
                    }
                    // H3.e_2 carries fabLeft and fabHeight; its field c is read back below as the
                    // FAB height.
                    fabPlacement = H3.e_2(fabLeft, fabHeight, 10)
                } else {
                    fabPlacement = null
                }

                // The bottom bar lambda is wrapped by f0.b_2 and then by an x0.a_2 with a fixed
                // key before it is measured.
                val bottomBarContent = f0.b_2(this.captured5 as Function2<Any?, Any?, Unit>, 10)
                val bottomBarMeasurables = measureScope.g(L0_2.BottomBar, x0.a_2(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<W_2>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as J_2).T(looseConstraints))
                }
                var tallestBottomBar: W_2?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.b
                    val lastIndex = D_2.k(bottomBarPlaceables)
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = bottomBarPlaceables[index]
                            val height = candidate.b
                            if (maxHeight < height) {
                                maxHeight = height
                                tallestBottomBar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Unlike the top bar, a missing bottom bar leaves null rather than 0. Kind 21 and
                // the offsets below test for that null.
                val bottomBarHeight: Int? = if (tallestBottomBar != null) tallestBottomBar.b else null

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val fabHeight = fabPlacement.c
                    val base: Int
                    val extra: Int
                    // With a bottom bar and a position other than 3, the offset is bottomBarHeight
                    // + fabHeight + m; otherwise it is m + fabHeight + inset c. Example: bar 56,
                    // FAB 56, m 16 gives 128. No bar with inset c 24 gives 16 + 56 + 24 = 96.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        base = bottomBarHeight + fabHeight
                        extra = measureScope.O(K0_2.a)
                    } else {
                        base = measureScope.O(K0_2.a) + fabHeight
                        extra = insets.c(measureScope)
                    }
                    fabOffsetFromBottom = extra + base
                } else {
                    fabOffsetFromBottom = null
                }
                // The snackbar offset adds its height to the first non-null of FAB offset, bottom
                // bar height and inset c. Example: snackbar 48 over a FAB offset of 128 gives 176;
                // with no FAB and a bar of 56, 104; with neither and inset 24, 72; with no
                // snackbar, 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: (bottomBarHeight ?: insets.c(measureScope)))
                } else {
                    0
                }

                // The content lambda is a kind-21 ComposeLambda built from this pass's top bar
                // list and height and its bottom bar list and height. It must be built after those
                // measurements so the padding matches them.
                val contentLambda = ComposeLambda(
                    this.captured4 as J0_2,
                    measureScope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    this.captured6 as x0.a_2,
                    21,
                )
                // Main content is measured last with looseConstraints. The bars are taken into
                // account only through the padding passed into the content.
                val contentMeasurables = measureScope.g(L0_2.MainContent, x0.a_2(-1213360416, contentLambda, true))
                val contentPlaceables = ArrayList<W_2>(contentMeasurables.size)
                val contentCount = contentMeasurables.size
                for (index in 0 until contentCount) {
                    contentPlaceables.add((contentMeasurables[index] as J_2).T(looseConstraints))
                }
                // All placeable lists, the FAB placement and the computed offsets go into an
                // m0.J0_2, handed to Z0.M_2.g0 with the full layout size.
                return Z0.M_2.g0(
                    measureScope,
                    layoutWidth,
                    layoutHeight,
                    m0.J0_2(
                        contentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        this.captured4 as J0_2,
                        measureScope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom,
                    ),
                )
            }
            else -> {
                // Reached by kind 23 from the basket constructor and by any kind not listed above.
                // An unexpected kind therefore throws at these casts unless its slots hold these
                // exact types.
                val composer = p1 as p0.m_2
                (p2 as Number).toInt()
                val updatedChanged = p0.d_2.e0(this.changed or 1)
                // captured6 is cast to Int?, so a null passes through to BasketInfoBar; the other
                // five slots must be non-null.
                BasketInfoBarViews.BasketInfoBar(
                    this.captured1 as BasketInfoBarTheme,
                    this.captured2 as LoyaltyHandler,
                    this.captured3 as BasketTracker,
                    this.captured4 as LoyaltySummaryResponse,
                    this.captured5 as Function1<Any?, Unit>,
                    this.captured6 as Int?,
                    composer,
                    updatedChanged,
                )
                return Unit
            }
        }
    }
}
