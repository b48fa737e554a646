package app.loyalty

import com.dorravex.model.theme.base.LinkConfig

/**
 * A link a loyalty page module hands back, opened through [fragment]'s button linker as the
 * page's own buttons are. [kind] tells the caller apart; the loyalty page's modules use 0.
 */
class LoyaltyModuleCallback(
    private val fragment: LoyaltyFragment,
    private val kind: Int,
) : (LinkConfig) -> Unit {
    override fun invoke(link: LinkConfig) {
        fragment.buttonLinker.onButtonClick(link)
    }
}
