/*
 * Draws a loyalty points block of three pieces inside a layout scope: a title label, the current
 * points value and an info line about the earn rate. Each piece gets a modifier from D1.h_2.b with
 * one of three anchors taken from the scope, and the points and info pieces take constraint
 * lambdas built from the previous piece's anchor. Constraint and click lambdas are reused from
 * currentComposer.K() and are rebuilt only when their inputs report a change or the slot equals
 * p0.l.a. After drawing, the scope's b field is compared with its earlier value to decide whether
 * updateCallback is passed on.
 */
package app.loyalty.ui

import app.actions.ActionCallback
import app.config2.StoreLocaleManager
import app.product.cell.ConstrainAsLambda2
import app.layout.HelpersChangedLambda
import app.dispatch2.DispatchLambda
import app.ui.compose.UiHelpers
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlin.jvm.internal.Lambda

class PointsSummaryContent(
    private val pointsState: p0.Y_2<Unit>,
    private val layoutScope: D1.h_2,
    extraFlags: Int,
    private val updateCallback: HelpersChangedLambda,
    private val summary: VLoyaltyPointsSummary,
    private val composer: p0.m_2,
    private val changedFlags: Int,
    private val content: ActionCallback,
    private val rewardRateSummary: LoyaltyRewardRateSummary?,
    private val pointsValue: Int,
    private val localeProvider: StoreLocaleManager
) : Lambda<Unit>(2), Function2<p0.m_2, Int, Unit> {

    override fun invoke(composer: p0.m_2, changedFlags: Int) {
        // When the masked changed flags equal 2 and B() reports true, only O() runs and no text is
        // drawn.
        if ((changedFlags and 0xb) == 2 && (composer as p0.p_2).B()) {
            (composer as p0.p_2).O()
        } else {
            pointsState.value = Unit
            val layoutScope = this.layoutScope
            // Read before k() so that the check after drawing can tell whether b changed during
            // this pass.
            val trackedFlag = layoutScope.b
            layoutScope.k()
            val currentComposer = composer as p0.p_2
            currentComposer.U(1563284898)
            val text = layoutScope.i().b
            val skillScope = text as D1.h_2

            // The anchors are used in this order: badgeAnchor for the title, containerAnchor for
            // the points value and rowAnchor for the info line.
            val rowAnchor = skillScope.h()
            val badgeAnchor = skillScope.h()
            val containerAnchor = skillScope.h()

            val rowLabelModifier = D1.h_2.b(
                C0.n_2.a,
                badgeAnchor,
                TransitionPhase.TransitionPhase
            )
            // Falls back to a fixed title when the label or its text is null, and the label
            // itself, possibly null, is still passed as the style.
            val labelText = summary.pointsTitleLabel?.text ?: "Your Current Points"
            UiHelpers.StyledTextField(
                rowLabelModifier,
                null,
                0,
                0,
                labelText,
                summary.pointsTitleLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                currentComposer,
                262144,
                0,
                32718
            )

            val builder = k1.c_2()
            val linkStyle = summary.pointsTitleLabel?.hyperlinkStyle
            // Only the first link of type LoyaltyLion counts; with no hyperlink style, no links or
            // no such link, the points are plain text.
            val loyaltyLink = linkStyle?.links?.firstOrNull { link ->
                link.link?.type == LinkConfigType.LoyaltyLion
            }
            // Plain integer form with no grouping, so 1250 appears as 1250.
            val pointsString = "${pointsValue}"
            if (loyaltyLink != null) {
                // The points text carries the loyalty dashboard URL as both tag and annotation
                val url = "https://api.shop.example/loyalty-lion/dashboard"
                // The range opens at the builder's current length, so it starts exactly where
                // pointsString is appended below (pushStringAnnotation, tag and annotation the URL).
                builder.f(url, url)
                builder.b(pointsString)
                // Closes the range opened by f, so only the points digits carry the URL.
                builder.d()
            } else {
                builder.b(pointsString)
            }
            val annotated = builder.h()

            currentComposer.U(50457674)
            val badgeChanged = currentComposer.f(badgeAnchor)
            var valueConstraints = currentComposer.K()
            val empty = p0.l.a
            // The cached lambda is rebuilt when badgeAnchor reports a change or the slot equals
            // p0.l.a; the same guard protects the click lambda and the info constraints below.
            if (badgeChanged || valueConstraints === empty) {
                // The points line constraints are built from badgeAnchor, the title's anchor.
                valueConstraints = ConstrainAsLambda2(badgeAnchor, 13)
                currentComposer.e0(valueConstraints)
            }
            currentComposer.p(false)
            val pointsLineModifier = D1.h_2.b(
                C0.n_2.a,
                containerAnchor,
                valueConstraints as Function1<*, *>
            )

            currentComposer.U(50462384)
            val outerComposer = this.composer as p0.p_2
            val annotatedChanged = outerComposer.f(annotated)
            val flags = this.changedFlags
            // With flag bits 0x380000 equal to 0x100000, the xor gives 0x080000, which is not
            // above 0x100000, but the second test matches, so the click lambda is rebuilt. With
            // those bits at 0, the xor gives 0x180000 and the check of content on the captured
            // composer decides. A change in annotated forces a rebuild in every case.
            val contentChanged =
                (((0x380000 and flags) xor 0x180000) > 1048576 && outerComposer.f(content) ||
                    (flags and 0x180000) == 1048576) or annotatedChanged
            var onClick = currentComposer.K()
            if (contentChanged || onClick === empty) {
                // Built from the annotated text and content, so a change in either one gives a new
                // click lambda.
                onClick = DispatchLambda(annotated, content)
                currentComposer.e0(onClick)
            }
            currentComposer.p(false)

            val clickable = androidx.compose.foundation.a_2.e(
                pointsLineModifier,
                false,
                null,
                onClick as Function0<*>,
                7
            )

            UiHelpers.StyledText(
                clickable,
                0,
                0,
                annotated,
                summary.pointsValueLabel,
                null,
                null,
                null,
                false,
                currentComposer,
                100696064,
                0xE6
            )

            currentComposer.U(50474078)
            val containerChanged = currentComposer.f(containerAnchor)
            var infoConstraints = currentComposer.K()
            if (containerChanged || infoConstraints === empty) {
                // The info line constraints are built from containerAnchor, the points value's
                // anchor.
                infoConstraints = ConstrainAsLambda2(containerAnchor, 14)
                currentComposer.e0(infoConstraints)
            }
            currentComposer.p(false)
            val infoModifier = D1.h_2.b(
                C0.n_2.a,
                rowAnchor,
                infoConstraints as Function1<*, *>
            )

            val summaryData = rewardRateSummary
            // Info text is formatted only when both the reward rate summary and the label text
            // exist; otherwise it is null and the fixed fallback is shown.
            val infoText = if (summaryData != null) {
                val template = summary.pointsInfoLabel?.text
                if (template != null) {
                    // Each "%@" is filled in turn: first the points, then the amount to spend
                    val regex = Regex("%@")
                    val matches = regex.findAll(template, 0)

                    // Formats in the store locale with the summary's currency; an unknown currency
                    // code makes Currency.getInstance throw IllegalArgumentException.
                    val formatter = NumberFormat.getCurrencyInstance(localeProvider.getLocale()) as DecimalFormat
                    formatter.currency = Currency.getInstance(summaryData.currencyCode)
                    // With no minimum fraction digits, a whole amount drops its decimals, so 1 in
                    // GBP under an en-GB locale reads £1.
                    formatter.minimumFractionDigits = 0
                    // With the template "Earn %@ points per %@", 10 points and amount 1 give "Earn
                    // 10 points per £1". A single %@ gets only the points, and a third %@ stays as
                    // it is.
                    if (matches.count() > 0) {
                        var updated = template.replaceFirst("%@", summaryData.numberOfPoints.toString())
                        if (matches.count() > 1) {
                            val spendText = formatter.format(summaryData.amountToSpend)
                            updated = updated.replaceFirst("%@", spendText)
                        }
                        updated
                    } else {
                        template
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // The fixed rate text is shown whenever infoText came out null.
            UiHelpers.StyledTextField(
                infoModifier,
                null,
                0,
                0,
                infoText ?: "10 points per £1 spent",
                summary.pointsInfoLabel,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                currentComposer,
                262144,
                0,
                32718
            )
            // Pairs with U(1563284898) near the start, in the same way that each inner U call
            // pairs with a p(false).
            currentComposer.p(false)

            // If b differs from the value read before k(), updateCallback is handed to p0.d_2.j
            // together with the composer.
            if (layoutScope.b != trackedFlag) {
                p0.d_2.j(updateCallback, currentComposer)
            }
        }
    }
}
