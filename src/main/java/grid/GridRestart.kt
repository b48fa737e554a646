package grid

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.ui.util.UiHelpers
import p0.p_2
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import layout.SpacedArrangement

/**
 * The restart scope of UiHelpers.LazyGridLayout: runs it again with the arguments it was called with, its
 * changed flags marked as forced. The runtime hands it its own composer, which is wrapped in the
 * p0.p_2 stand-in that the hand-written composables cast to.
 */
class GridRestart(
    private val cells: GridCells,
    private val modifier: Modifier,
    private val state: GridState?,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val mainAxisSpacing: Float,
    private val arrangement: SpacedArrangement,
    private val flingBehavior: FlingBehavior?,
    private val userScrollEnabled: Boolean,
    private val content: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.LazyGridLayout(cells, modifier, state, contentPadding, reverseLayout, mainAxisSpacing, arrangement, flingBehavior, userScrollEnabled, content, p_2.of(composer), updateChangedFlags(changed or 1))
    }
}
