package restart

import androidx.compose.runtime.Composer
import app.core5.ScreenSupport
import app.ui.compose.ComposerEmpty.updateChangedFlags

/**
 * The restart scope of ScreenSupport.categoryRowsColumn: runs it again with the arguments it was
 * called with, its changed flags marked as forced. [site] only tells where it was registered.
 */
class SectionListRestartLambda(
    private val modifier: C0.q_2,
    private val rows: List<*>,
    private val discoverMoreRows: List<*>,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    private val edgeToEdge: Boolean,
    private val rowContent: x0.a_2,
    private val discoverMoreContent: x0.a_2,
    private val header: x0.a_2,
    private val changed: Int,
    private val site: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenSupport.categoryRowsColumn(
            modifier, rows, discoverMoreRows, contentPadding, edgeToEdge, rowContent, discoverMoreContent, header,
            composer as Composer, updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
