/*
 * Draws the barcode card by assembling five pieces (a measurer from the screen density, a layout
 * scope, a remeasure flag, a constraint set and a content tracker), each created only when the
 * value read back from the composer equals the empty sentinel, then hands them to the measure
 * policy, the helpers-changed callback and the card content. The eight V calls are each closed by
 * a later p(false) in nested order, so keep any new step inside a matching pair.
 */
package app.loyalty.barcode

import app.loyalty.ReadyState
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard

/**
 * The loyalty page's barcode card (VLoyaltyBarcodeCard), as its restart lambda (ContentLambda kind
 * 13) calls it.
 */
object LoyaltyBarcodeCardViews {

    /**
     * The card in a ConstraintLayout, set up as the tier title's (AppUtils.LoyaltyTierTitle): its
     * content is LoyaltyCardLambda kind 1, the background image, the barcode of the customer's QR
     * content, the points and the loyalty id. [size] sizes the barcode (200 square without it).
     */
    @JvmStatic
    fun KeyComposable(modifier: C0.q_2, card: VLoyaltyBarcodeCard, state: ReadyState, size: Int?, composer: p0.m_2, changed: Int) {
        // A composer of any other type throws ClassCastException here.
        val composerImpl = composer as p0.p_2
        composerImpl.V(-1520421290)
        composerImpl.V(-2033384074)
        I.e_2.u(0, 0, null, 7)
        composerImpl.V(-270254335)
        composerImpl.p(false)
        val density = composerImpl.k(c1.k0_2.f) as x1.b_2
        composerImpl.V(-492369756)
        val cachedMeasurer = composerImpl.K()
        val empty = p0.l.a
        // A new measurer is built from the density only when the read-back value is the sentinel;
        // otherwise the earlier one is reused.
        val measurer = (if (cachedMeasurer == empty) H1.b_2.f(density, composerImpl) else cachedMeasurer) as D1.o_2
        composerImpl.p(false)
        composerImpl.V(-492369756)
        val cachedScope = composerImpl.K()
        val layoutScope = (if (cachedScope == empty) H1.b_2.d(composerImpl) else cachedScope) as D1.h_2
        composerImpl.p(false)
        composerImpl.V(-492369756)
        var rememberedRemeasure = composerImpl.K()
        if (rememberedRemeasure == empty) {
            // The flag starts false, and e0 receives it only when it was just created.
            rememberedRemeasure = p0.d_2.S(false, p0.P_2.f)
            composerImpl.e0(rememberedRemeasure)
        }
        composerImpl.p(false)
        val remeasureRequested = rememberedRemeasure as p0.Y_2<*>
        composerImpl.V(-492369756)
        val cachedConstraintSet = composerImpl.K()
        val constraintSet = (if (cachedConstraintSet == empty) H1.b_2.e(layoutScope, composerImpl) else cachedConstraintSet) as D1.k
        composerImpl.p(false)
        composerImpl.V(-492369756)
        var rememberedTracker = composerImpl.K()
        if (rememberedTracker == empty) {
            // The tracker starts as Unit and, like the flag, is handed to e0 only on creation.
            rememberedTracker = p0.d_2.S(Unit, p0.P_2.c)
            composerImpl.e0(rememberedTracker)
        }
        composerImpl.p(false)
        val contentTracker = rememberedTracker as p0.Y_2<*>
        // The policy and the callback below get the same flag state and constraint set, so both
        // work on one shared pair.
        val measurePolicy = app.product.cell.BadgeAnchorMeasurePolicy(contentTracker.state, measurer, constraintSet, remeasureRequested.state, 13)
        val onHelpersChanged = app.layout.HelpersChangedLambda(remeasureRequested.state as androidx.compose.runtime.MutableState<Boolean>, constraintSet, 13)
        // The caller's modifier is wrapped with the measurer before it reaches the layout call.
        Z0.a0_2.a(
            i1.l.a(modifier, false, app.product.cell.ApplyModifierLambda(measurer, 13)),
            x0.b_2.b(
                composerImpl, -1908965773,
                animation.LoyaltyCardLambda(contentTracker, layoutScope, onHelpersChanged, card, size, state, 1)
            ),
            measurePolicy, composerImpl, 48
        )
        // These close the two outermost V calls, inner one first.
        composerImpl.p(false)
        composerImpl.p(false)
    }
}
