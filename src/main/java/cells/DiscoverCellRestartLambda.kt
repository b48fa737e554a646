package cells

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import discover.DiscoverMoreItemModel

/**
 * The restart scope of ScreenSupport.discoverMenuItemCard: runs it again with the arguments it was
 * called with, its changed flags marked as forced. [site] only tells where it was registered.
 */
class DiscoverCellRestartLambda(
    private val modifier: C0.q_2,
    private val item: DiscoverMoreItemModel,
    private val theme: ListCellTheme?,
    private val labelTheme: LabelTheme?,
    private val changed: Int,
    private val site: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenSupport.discoverMenuItemCard(modifier, item, theme, labelTheme, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
