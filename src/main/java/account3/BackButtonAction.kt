package account3

import app.links.CornerTagComposables
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Kind 0 follows a "back" link, any other kind hands out the fragment itself
 * (used as the view model store owner).
 */
internal class BackButtonAction(
    private val kind: Int,
    private val fragment: AccountDetailsFragment2,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // Unit only fills the Any result; this branch runs for its navigation side effect.
                CornerTagComposables.openLink(fragment.buttonLinker, LinkConfig(LinkConfigType.Back))
                Unit
            }

            else -> {
                // The fragment's view model lazy casts this result to ViewModelStoreOwner, so it
                // must return the fragment itself.
                fragment
            }
        }
}
