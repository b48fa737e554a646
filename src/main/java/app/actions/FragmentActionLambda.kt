package app.actions

import app.loyalty.LoyaltyFragment
import com.dorravex.model.theme.base.LinkConfig

/**
 * A link click in a loyalty page module, handed to [fragment]'s button linker as the page's own
 * buttons are. [kind] tells the caller apart: the loyalty page's module action uses 1, its modules
 * (as LoyaltyModuleCallback) 0.
 */
class FragmentActionLambda(
    private val fragment: LoyaltyFragment,
    private val kind: Int,
) : (LinkConfig) -> Unit {
    override fun invoke(link: LinkConfig) {
        fragment.buttonLinker.onButtonClick(link)
    }
}
