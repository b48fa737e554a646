package discovercells

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.modifier.applyPadding
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import discover.DiscoverMoreItemModel

/**
 * The content of a discover-more card (ScreenSupport.discoverMenuItemCard): the item's title in
 * [labelTheme], inside the cell theme's padding. Skipped when the runtime reports nothing changed.
 */
class DiscoverMenuItemContent(
    private val item: DiscoverMoreItemModel,
    private val theme: ListCellTheme?,
    private val labelTheme: LabelTheme?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as p0.p_2
        if (((changed as Int) and 3) == 2 && impl.B()) {
            impl.O()
        } else {
            UiHelpers.invokeWith(impl) {
                UiHelpers.LabelText(item.title, labelTheme, Modifier.applyPadding(theme?.padding))
            }
        }
        return Unit
    }
}
