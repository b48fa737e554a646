/*
 * Supplies card manager log messages on demand: kind 0 gives the missing-module text, any other
 * kind the sync prefix, with one shared instance for each.
 */
package app.card

import kotlin.jvm.internal.Lambda

class CardManagerMessage(arity: Int, val kind: Int) : Lambda<String>(arity), () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_CardManager loadHandler() : Card module not found."
            else -> "Core_CardManager syncCampaignsIfRequired(): "
        }
    }

    companion object {
        @JvmField
        val cardNotFound: CardManagerMessage = CardManagerMessage(0, 0)

        @JvmField
        val syncCampaigns: CardManagerMessage = CardManagerMessage(0, 1)
    }
}
