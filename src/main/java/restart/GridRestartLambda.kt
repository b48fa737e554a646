package restart

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.loyalty.ListIndexLambda
import app.ui.callbacks.CategoryClickHandler
import app.ui.compose.ComposerEmpty.updateChangedFlags
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

/**
 * The restart scope of ScreenSupport.categoryLazyGrid: runs it again with the arguments it was
 * called with, its changed flags marked as forced. [site] only tells where it was registered.
 */
class GridRestartLambda(
    private val modifier: C0.q_2,
    private val itemModifier: C0.q_2,
    private val items: List<Category>,
    private val theme: ListTheme?,
    private val labelTheme: LabelTheme?,
    private val onItemClicked: CategoryClickHandler,
    private val separatorTheme: ListSeparatorTheme?,
    private val itemCallback: ListIndexLambda,
    private val changed: Int,
    private val site: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenSupport.categoryLazyGrid(
            modifier, itemModifier, items, theme, labelTheme, onItemClicked, separatorTheme, itemCallback,
            composer as Composer, updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
