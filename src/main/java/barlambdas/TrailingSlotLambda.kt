package barlambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import barslots.SlotRowLambda
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import slots.SlotContent

/**
 * The actions slot of UiHelpers' top bar: a row in [modifier] with the bar's trailing [items]
 * (each opening its link through [buttonLinker]) followed by the caller's [slot] content. [site]
 * only tells apart the places that make it.
 */
class TrailingSlotLambda(
    private val modifier: Modifier,
    private val items: List<NavigationBarOptionsItem>?,
    private val slot: SlotContent?,
    private val buttonLinker: ButtonLinker,
    private val site: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        SlotRowLambda(modifier, items, slot, buttonLinker, site).invoke(composer, changed)
    }
}
