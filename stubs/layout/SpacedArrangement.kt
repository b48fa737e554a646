// Stands in for Compose foundation's Arrangement.Horizontal under the mangled path
// layout.SpacedArrangement, the cross-axis arrangement that UiHelpers.LazyGridLayout (and its
// restart scope grid.GridRestart) hands to the grid's slots: the real arrangement, with its
// spacing read through spacing() as the R8 code calls the getter.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** The grid's cross-axis arrangement; arranges as [arrangement] does. */
class SpacedArrangement(val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {

    /** Arrangement.Horizontal.spacing, the gap between neighbouring cells. */
    fun spacing(): Dp = arrangement.spacing
}
