/**
 * Stands in for the log message of MoEngage's campaign id sanitizing under the R8 name Lc.k
 * (MoEngage is not served): the id as given and as sanitized by app.util2.AppUtils.sanitizeCampaignId.
 */
package Lc

class k(private val campaignId: String, private val sanitized: String) : () -> String {
    override fun invoke(): String = "sanitizeCampaignId() : $campaignId -> $sanitized"
}
