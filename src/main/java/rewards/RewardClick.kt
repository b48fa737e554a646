package rewards

import com.dorravex.model.api.loyalty.LoyaltyReward

/**
 * The click on a reward's image in the loyalty rewards carousel: opens the reward's link page (its
 * payload, titled with the link's title) through the carousel's web-page callback, which takes
 * (url, showToolbar, title, showCloseButton) as the loyalty screen's web-page callback reads them.
 * Like the readable LoyaltyRewardCard (Router.openWebView), the page opens without toolbar and with
 * a close button. A reward without a link page does nothing.
 */
class RewardClick(
    private val reward: LoyaltyReward,
    private val onRewardClick: Wi.m_2,
) : () -> Unit {
    override fun invoke() {
        val link = reward.link ?: return
        link.payload?.let { url -> onRewardClick.invoke(url, false, link.title, true) }
    }
}
