package app.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.actions.ActionCallback
import app.config2.StoreLocaleManager
import app.dispatch2.DispatchLambda
import app.image2.ImageComposables
import app.modifier.applyPadding
import app.ui.compose.UiHelpers
import app.ui.support.AppUiUtils
import app.ui9.AppFontProvider
import app.util.parseColorOrDefault
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import richtext.buildComposedText

/**
 * The loyalty page's points summary (VLoyaltyPointsSummary), as its restart lambda (ComposeLambda
 * kind 5) calls it: the customer's points on the left, the way to the next reward on the right.
 */
object LoyaltyViews {

    /**
     * The two halves side by side on the module's background colour, the left one
     * leftRightWidthRatio times as wide as the right, each in its padding. Web links (the points
     * line's dashboard link, the next reward's link) go to [onOpenWebView] in the loyalty rewards'
     * shape (url, in the app, title, tracked).
     */
    @Composable
    @JvmStatic
    fun LoyaltyPointsSummary(
        modifier: Modifier,
        attributes: VLoyaltyPointsSummary,
        summary: LoyaltySummaryResponse,
        localeProvider: StoreLocaleManager,
        typefaces: AppFontProvider,
        onOpenWebView: ActionCallback,
    ) {
        val background = Color(parseColorOrDefault(0, attributes.backgroundColor?.color))
        Row(modifier.fillMaxWidth().background(background), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(attributes.leftRightWidthRatio ?: 1f).applyPadding(attributes.leftViewPadding)) {
                // Guess: the rates are keyed by currency code and the store has one.
                PointsColumn(attributes, summary.currentPoints, summary.rewardRateSummary?.values?.firstOrNull(), localeProvider, onOpenWebView)
            }
            Column(Modifier.weight(1f).applyPadding(attributes.rightViewPadding)) {
                renderLoyaltyRewardCard(attributes, summary, typefaces, onOpenWebView)
            }
        }
    }

    /**
     * The left half (as PointsSummaryContent lays it out): the points title, the customer's
     * points, which carry the loyalty dashboard's address where the title's links have a
     * LoyaltyLion link (a tap opens it, DispatchLambda kind 19), and the earning rate, whose first
     * "%@" takes the points and second the amount to spend in the rate's currency.
     */
    @Composable
    private fun PointsColumn(
        attributes: VLoyaltyPointsSummary,
        points: Int,
        rate: LoyaltyRewardRateSummary?,
        localeProvider: StoreLocaleManager,
        onOpenWebView: ActionCallback,
    ) {
        UiHelpers.StyledTextField(text = attributes.pointsTitleLabel?.text ?: "Your Current Points", labelTheme = attributes.pointsTitleLabel)
        val loyaltyLink = attributes.pointsTitleLabel?.hyperlinkStyle?.links?.firstOrNull { it.link?.type == LinkConfigType.LoyaltyLion }
        val pointsText = buildAnnotatedString {
            if (loyaltyLink != null) {
                val url = "https://api.shop.example/loyalty-lion/dashboard"
                pushStringAnnotation(url, url)
                append(points.toString())
                pop()
            } else {
                append(points.toString())
            }
        }
        val onPointsClick = DispatchLambda(pointsText, onOpenWebView)
        UiHelpers.StyledText(
            Modifier.clickable { onPointsClick.invoke() }, text = pointsText, theme = attributes.pointsValueLabel,
        )
        val template = attributes.pointsInfoLabel?.text
        val infoText = if (rate != null && template != null) {
            val formatter = NumberFormat.getCurrencyInstance(localeProvider.getLocale()) as DecimalFormat
            rate.currencyCode?.let { formatter.currency = Currency.getInstance(it) }
            formatter.minimumFractionDigits = 0
            template.replaceFirst("%@", rate.numberOfPoints.toString()).replaceFirst("%@", formatter.format(rate.amountToSpend))
        } else {
            null
        }
        UiHelpers.StyledTextField(text = infoText ?: "10 points per £1 spent", labelTheme = attributes.pointsInfoLabel)
    }

    /**
     * The right half: the points gathered towards the next reward out of its cost, a bar of that
     * share in the progress style's colours with the progress end image after it, and the points
     * still to go (in the accent label's style) in the progress info label. A tap opens the next
     * reward the customer has not reached, as the rewards carousel's cards do (DispatchLambda kind 20).
     */
    @Composable
    @JvmStatic
    fun renderLoyaltyRewardCard(
        attributes: VLoyaltyPointsSummary,
        summary: LoyaltySummaryResponse,
        typefaces: AppFontProvider,
        onOpenWebView: ActionCallback,
    ) {
        val rewards = summary.rewardSummary ?: return
        val gathered = (rewards.rewardCost - rewards.pointsUntilNextReward).coerceAtLeast(0)
        val nextReward = summary.rewards.firstOrNull { (it.pointsRequired ?: 0) > summary.currentPoints }
        val onRewardClick = nextReward?.let { DispatchLambda(it, onOpenWebView) }
        Column(Modifier.clickable(enabled = onRewardClick != null) { onRewardClick?.invoke() }) {
            UiHelpers.StyledTextField(
                text = attributes.progressValueLabel?.text?.let { AppUiUtils.fillPlaceholders(it, gathered) } ?: gathered.toString(),
                labelTheme = attributes.progressValueLabel,
            )
            UiHelpers.StyledTextField(
                text = attributes.progressValueInfoLabel?.text?.let { AppUiUtils.fillPlaceholders(it, rewards.rewardCost) } ?: "/ ${rewards.rewardCost}",
                labelTheme = attributes.progressValueInfoLabel,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                val style = attributes.progressStyle
                LinearProgressIndicator(
                    progress = if (rewards.rewardCost > 0) gathered.toFloat() / rewards.rewardCost else 0f,
                    modifier = Modifier.fillMaxWidth(style?.widthPercentage ?: 1f),
                    color = Color(parseColorOrDefault(-16777216, style?.progressColor?.color)),
                    backgroundColor = Color(parseColorOrDefault(-3355444, style?.backgroundColor?.color)),
                )
                attributes.progressEndImage?.let { image -> ImageComposables.RemoteImage(null, image.url ?: "", image) }
            }
            UiHelpers.StyledText(
                text = buildComposedText(
                    attributes.progressInfoLabel?.text ?: "%@ points to your next reward",
                    arrayOf(AnnotatedString(rewards.pointsUntilNextReward.toString())),
                    listOf(attributes.progressInfoAccentLabel),
                    typefaces,
                ),
                theme = attributes.progressInfoLabel,
            )
        }
    }
}
