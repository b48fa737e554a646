/**
 * Stands in for MoEngage PushBase's notification payload (MoEngage is not served), as the push
 * handlers and their log messages read it: the campaign's id, the push's data bundle and its add-on
 * features (none set unless the push names them); for the stored campaign also the account it came
 * for ([meta], unset: empty app id) and its inbox expiry time in milliseconds ([timestamp], 0: none).
 */
package app.campaign

import android.os.Bundle
import app.location.AccountMeta
import app.push.payload.NotificationFeatures

class CampaignPayload(@JvmField val campaignId: String, @JvmField val bundle: Bundle) {
    @JvmField var features: NotificationFeatures = NotificationFeatures()
    @JvmField var meta: AccountMeta = AccountMeta("")
    @JvmField var timestamp: Long = 0L
}
