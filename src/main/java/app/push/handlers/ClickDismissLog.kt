/*
 * Builds two log lines, on demand, about dismissing a notification after a click, both read from
 * the captured campaign.
 */
package app.push.handlers

import app.adapter2.ShopifyForgotPasswordService
import app.campaign.CampaignPayload
import app.push.payload.NotificationFeatures
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ClickDismissLog(
    @JvmField val handler: ShopifyForgotPasswordService,
    @JvmField val campaign: CampaignPayload,
    @JvmField val opCode: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * opCode 0 prints the campaign id. Any other opCode prints features.isPersistent, which the
     * message presents as whether the notification is persistent.
     */
    override fun invoke(): Any = when (opCode) {
        0 -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : Campaign-id: " + campaign.campaignId
        }
        else -> {
            "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : is persistent notification? ${campaign.features.isPersistent}"
        }
    }
}
