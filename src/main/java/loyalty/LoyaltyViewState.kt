package loyalty

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse

/**
 * What the home screen's loyalty module shows (AppUtils.showLoyaltyModule): the customer's
 * loyalty summary, whose rewards fill the module's carousel.
 */
data class LoyaltyViewState(val loyaltyInfo: LoyaltySummaryResponse)
