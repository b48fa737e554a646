/**
 * Stands in for MoEngage PushBase's push processor under its R8 name Lc.p (MoEngage is not served):
 * [c] gives the processor of an SDK instance, [b] handles a push payload. MoEngage is not served,
 * so no notification is built or shown.
 */
package Lc

import android.content.Context
import app.campaign.CampaignPayload
import moengage.model.SdkInstance

class p_2 private constructor(private val sdkInstance: SdkInstance) {
    /** Handles [payload]: nothing, as the SDK is not served. */
    fun b(payload: CampaignPayload) {}

    companion object {
        @JvmStatic
        fun c(sdkInstance: SdkInstance, context: Context): p_2 = p_2(sdkInstance)
    }
}
