package account3

import app.links.CornerTagComposables
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Kind 0 follows a "back" link, any other kind hands out the host itself.
 */
internal class ProfileBackAction(
    private val kind: Int,
    private val host: AccountDetailsFragment3,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                CornerTagComposables.openLink(host.buttonLinker, LinkConfig(LinkConfigType.Back))
                // Unit only fills the Any result; the back branch runs for its navigation side
                // effect.
                Unit
            }

            else -> {
                host
            }
        }
}
