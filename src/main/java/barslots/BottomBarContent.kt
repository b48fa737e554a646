package barslots

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker
import app.ui.util.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarTheme
import p0.p_2
import slots.SlotContent
import x0.a_2 as ComposableLambda

/**
 * The content of UiHelpers' bottom bar, in the bar's row: the theme's leading items and the
 * [leading] slot, the [main] content taking the width left, then the theme's trailing items and
 * the [trailing] slot. Items open their links through [buttonLinker]. [site] only tells apart the
 * places that make it.
 */
class BottomBarContent(
    private val theme: NavigationBarTheme?,
    private val leading: SlotContent?,
    private val main: ComposableLambda,
    private val trailing: SlotContent?,
    private val buttonLinker: ButtonLinker,
    private val site: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable RowScope.() -> Unit = {
            val barComposer = currentComposer
            theme?.options?.leading?.forEach { item ->
                UiHelpers.NavigationBarItem(item, theme.padding, buttonLinker, null, p_2.of(barComposer), 0, 8)
            }
            leading?.invoke(this, barComposer, 0)
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                main.invoke(this, currentComposer, 0)
            }
            theme?.options?.trailing?.forEach { item ->
                UiHelpers.NavigationBarItem(item, null, buttonLinker, null, p_2.of(barComposer), 0, 10)
            }
            trailing?.invoke(this, barComposer, 0)
        }
        (content as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
