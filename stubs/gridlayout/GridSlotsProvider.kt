/**
 * Stands in for the slot computation of foundation's LazyVerticalGrid (rememberColumnWidthSums,
 * internal there) under the name the hand-written lazy grid makes it by
 * (gridlayout.GridSlotsProvider): the width left between the content padding is split into the
 * columns [cells] gives, spaced and placed by [arrangement], through the real GridCells and
 * Arrangement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package gridlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class GridSlotsProvider(
    private val contentPadding: PaddingValues,
    private val cells: GridCells,
    private val arrangement: Arrangement.Horizontal,
) : LazyGridSlotsProvider {
    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        require(constraints.maxWidth != Constraints.Infinity) {
            "LazyVerticalGrid's width should be bound by parent."
        }
        with(density) {
            val gridWidth =
                constraints.maxWidth -
                    contentPadding.calculateStartPadding(LayoutDirection.Ltr).roundToPx() -
                    contentPadding.calculateEndPadding(LayoutDirection.Ltr).roundToPx()
            val sizes = with(cells) { calculateCrossAxisCellSizes(gridWidth, arrangement.spacing.roundToPx()) }.toIntArray()
            val positions = IntArray(sizes.size)
            with(arrangement) { arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            return LazyGridSlots(sizes, positions)
        }
    }
}
