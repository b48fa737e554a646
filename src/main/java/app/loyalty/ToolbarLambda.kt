/*
 * Bundles three fragment-bound toolbar actions chosen by kind: following a back link, reading a
 * required Boolean argument, and returning the host activity.
 */
package app.loyalty

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class ToolbarLambda(private val fragment: LoyaltyFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val buttonLinker = fragment.buttonLinker
            buttonLinker.openLink(LinkConfig(LinkConfigType.Back))
            Unit
        }
        1 -> {
            val arguments = fragment.arguments
            // A missing argument, or one that is not a Boolean, throws IllegalArgumentException
            // carrying the key.
            arguments?.get("should_hide_back_button") as? Boolean
                ?: throw IllegalArgumentException("should_hide_back_button")
        }
        else -> fragment.requireActivity()
    }
}
