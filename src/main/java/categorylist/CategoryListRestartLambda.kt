/*
 * Holds every argument of one ScreenSupport.CategoryList call, so each time the runtime restarts
 * that scope, the same call is replayed on the composer it passes in.
 */
package categorylist

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags
import callbacks.ClickCallback
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

/**
 * The restart scope of ScreenSupport.CategoryList: runs it again with the resolved arguments and
 * the original defaults mask, its changed flags marked as forced.
 */
class CategoryListRestartLambda(
    private val modifier: C0.q_2?,
    private val theme: ListTheme?,
    private val labelTheme: LabelTheme?,
    private val categories: List<*>,
    private val onItemClicked: ClickCallback,
    private val discoverMoreItems: List<*>,
    private val edgeToEdge: Boolean,
    private val separatorTheme: ListSeparatorTheme?,
    private val category: Category?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The second argument is not read; the composer must be a Composer, or the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Setting bit 0 before updateChangedFlags turns, for example, a changed value of 6 into 7;
        // defaults goes through untouched.
        ScreenSupport.CategoryList(
            modifier, theme, labelTheme, categories, onItemClicked, discoverMoreItems, edgeToEdge, separatorTheme,
            category, composer as Composer, updateChangedFlags(changed or 1), defaults
        )
        // Unit satisfies the Any? result of Function2.
        return Unit
    }
}
