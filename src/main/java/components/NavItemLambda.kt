package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The parts of UiHelpers.NavigationBarItem that depend on its [item], one class for several:
 * kinds 0 and 1 size the icon (the width, the height the icon's size gives, in dp); kinds 2, 3 and
 * 4 are the contents of its button: the link's title in the item's title style beside an icon (2),
 * the item's own title label (3), and the link's title alone (4). Both forms share one result type,
 * so the content form answers the empty Modifier once it has drawn.
 */
class NavItemLambda(
    private val item: NavigationBarOptionsItem,
    private val kind: Int,
) : Function1<Modifier, Modifier>, Function2<Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier): Modifier =
        when (kind) {
            0 -> modifier.width((item.icon?.size?.width ?: 0.0).toFloat().dp)
            1 -> modifier.height((item.icon?.size?.height ?: 0.0).toFloat().dp)
            else -> modifier
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Modifier {
        val content: @Composable () -> Unit = {
            when (kind) {
                2 -> UiHelpers.LabelText(item.link.title ?: "", item.title)
                3 -> UiHelpers.LabelText(item.title?.text ?: "", item.title)
                else -> UiHelpers.LabelText(item.link.title ?: "", null)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
        return Modifier
    }
}
