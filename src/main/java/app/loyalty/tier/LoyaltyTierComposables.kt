package app.loyalty.tier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch2.DispatchLambda
import app.image2.ImageComposables
import app.modifier.applyPadding
import app.ui.compose.UiHelpers
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks

/**
 * The loyalty page's tier image links (VLoyaltyTierImageLinks): the customer's tier drawn as its
 * image with its button under it, a tap on either opening the tier's link.
 */
object LoyaltyTierComposables {

    /**
     * The entry of [links] for the customer's [tierIndex] (keyed by the index as text, as the
     * loyalty info's tier maps are); nothing without one.
     */
    @Composable
    @JvmStatic
    fun renderTierImageLinks(links: VLoyaltyTierImageLinks, tierIndex: Int?, onOpenButtonLinkerClicked: (Any?) -> Unit) {
        links.tier[tierIndex.toString()]?.let { tier -> renderLoyaltyTier(tier, onOpenButtonLinkerClicked) }
    }

    /** One tier: its image and its button, each in its padding; a tap hands the tier's link on (DispatchLambda kind 21). */
    @Composable
    @JvmStatic
    fun renderLoyaltyTier(tier: LoyaltyTier, onOpenButtonLinkerClicked: (Any?) -> Unit) {
        val onClick = DispatchLambda(onOpenButtonLinkerClicked, tier)
        Column(
            Modifier.applyPadding(tier.padding).clickable { onClick.invoke() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            tier.image?.let { image -> ImageComposables.RemoteImage(null, image.url ?: "", image) }
            tier.button?.let { button ->
                UiHelpers.StyledTextField(Modifier.applyPadding(tier.buttonPadding), text = button.text ?: "", labelTheme = button)
            }
        }
    }
}
