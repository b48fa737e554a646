package barlambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import p0.p_2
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                val rowComposer = currentComposer
                items?.forEach { item -> UiHelpers.NavigationBarItem(item, null, buttonLinker, null, p_2.of(rowComposer), 0, 10) }
                slot?.invoke(this, rowComposer, 0)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, changed)
    }
}
