/**
 * Stands in for MoEngage PushBase's payload parser (MoEngage is not served) under the name the
 * files use: it turns a push's data bundle, as stored for the inbox, back into its payload. The
 * campaign id is read from the key MoEngage's pushes carry it under; [kind] is R8's lambda
 * selector and is not used.
 */
package app.reports

import android.os.Bundle
import app.campaign.CampaignPayload
import moengage.model.SdkInstance

class BasketAction(private val sdkInstance: SdkInstance, private val kind: Int) {
    fun fromBundle(bundle: Bundle): CampaignPayload =
        CampaignPayload(bundle.getString("gcm_campaign_id") ?: "", bundle)
}
