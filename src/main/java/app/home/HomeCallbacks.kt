package app.home

import com.dorravex.model.theme.base.LinkConfig

/**
 * A link click on the home screen, handed to [fragment]'s button linker as the home page's own
 * buttons are. [kind] tells the caller apart; the concierge links use 19.
 */
class HomeCallbacks(
    private val fragment: HomeFragment,
    private val kind: Int,
) : (LinkConfig) -> Unit {
    override fun invoke(link: LinkConfig) {
        fragment.buttonLinker.onButtonClick(link)
    }
}
