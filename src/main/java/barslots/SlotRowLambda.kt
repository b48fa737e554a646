package barslots

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import p0.p_2
import layout.RowScopeInstance
import slots.SlotContent

/**
 * The navigation-icon slot of UiHelpers' top bar: a row in [modifier] with the bar's leading
 * [items] (each opening its link through [buttonLinker]) followed by the caller's [slot] content.
 * [site] only tells apart the places that make it.
 */
class SlotRowLambda(
    private val modifier: Modifier,
    private val items: List<NavigationBarOptionsItem>?,
    private val slot: SlotContent?,
    private val buttonLinker: ButtonLinker,
    private val site: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                val rowComposer = currentComposer
                items?.forEach { item -> UiHelpers.NavigationBarItem(item, null, buttonLinker, null, p_2.of(rowComposer), 0, 10) }
                // The row scope as the hand-written slots cast it (R.A0_2), as modulesui.ModuleContentLambda hands it.
                slot?.invoke(RowScopeInstance, rowComposer, 0)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, changed)
    }
}
