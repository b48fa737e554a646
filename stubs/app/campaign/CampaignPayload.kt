/**
 * Stands in for MoEngage PushBase's notification payload (MoEngage is not served), as the push
 * handlers and their log messages read it: the campaign's id and the push's data bundle.
 */
package app.campaign

import android.os.Bundle

class CampaignPayload(@JvmField val campaignId: String, @JvmField val bundle: Bundle)
