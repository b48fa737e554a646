/*
 * Returns a source-processing log string by index. Indices 0 and 3 give the identical
 * getSourceForCampaign prefix, and 1 and 2 name the action being processed. Any other index gives
 * the getTrafficFromAction prefix.
 */
package app.push

class PushSourceMessage(private val processor: y4.l, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "PushBase_8.3.0_PushSourceProcessor getSourceForCampaign() : "
        1 -> "PushBase_8.3.0_PushSourceProcessor getSourceForCampaign() : processing source from moe_action"
        2 -> "PushBase_8.3.0_PushSourceProcessor getSourceForCampaign() : processing source for default action"
        3 -> "PushBase_8.3.0_PushSourceProcessor getSourceForCampaign() : "
        else -> "PushBase_8.3.0_PushSourceProcessor getTrafficFromAction() : "
    }
}
