/*
 * Builds one of six fixed log messages about the condition validator's display and duplicate
 * checks for a single campaign. The text is built only when the logger invokes this function. The
 * type passed at construction picks the message. Every message ends with the campaign id, which is
 * read from the payload when invoke runs, not when the object is constructed.
 */
package app.push

import app.campaign.CampaignPayload
import app.dispatch.ConditionValidator

internal class CampaignConditionLog(
    private val validator: ConditionValidator,
    private val campaignPayload: CampaignPayload,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        // Types 0 to 4 each map to their own message. Any other value, such as 5 or -1, falls
        // through to the dismiss-previous-campaign message.
        return when (type) {
            0 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Validating minimum display criteria," +
                " campaign-id: ${campaignPayload.campaignId}"
            1 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Minimum display criteria met," +
                " campaign-id: ${campaignPayload.campaignId}"
            2 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Checking if campaign is shown," +
                " campaign-id: ${campaignPayload.campaignId}"
            3 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Campaign already shown, ignoring." +
                " campaign-id: ${campaignPayload.campaignId}"
            4 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Campaign is not shown yet, will try to show," +
                " campaign-id: ${campaignPayload.campaignId}"
            else -> "PushBase_8.3.0_ConditionValidator shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed," +
                " campaign-id: ${campaignPayload.campaignId}"
        }
    }
}
