package loyalty

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image2.ImageComposables.RemoteImage
import app.modifier.applyPadding
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import web.WebViewOpener

/**
 * One reward of the loyalty rewards carousel: the reward's image in the carousel's image size
 * with 8 dp below it. A tap opens the reward's link page (its payload, titled with its title) in
 * the web view; a reward without a link page does nothing. A reward without an image asks for an
 * empty url.
 */
@Composable
fun LoyaltyRewardCard(
    reward: LoyaltyReward,
    attributes: VLoyaltyRewardsCarousel,
    onOpenWebView: WebViewOpener,
) {
    RemoteImage(
        modifier = Modifier
            .applyPadding(Padding(0, 0, 0, 8))
            .clickable {
                reward.link?.payload?.let { url -> onOpenWebView.openWebView(url, reward.link.title) }
            },
        url = reward.image ?: "",
        imageTheme = attributes.imageSize,
    )
}
