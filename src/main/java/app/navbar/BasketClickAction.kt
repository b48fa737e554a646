package app.navbar

import app.prefs.ButtonLinker
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/** The navigation bar's basket icon ([kind] as its call site built it): opens the basket link. */
class BasketClickAction(private val buttonLinker: ButtonLinker, private val kind: Int) : () -> Unit {
    override fun invoke() {
        buttonLinker.link(LinkConfig(LinkConfigType.Basket))
    }
}
