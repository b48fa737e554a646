/**
 * Stands in for Compose foundation's Arrangement under its R8 name R.o (constants in declaration
 * order: Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround; [g] spacedBy).
 * The package R also holds the other foundation-layout stand-ins: measure policies, scopes and
 * padding values.
 */
package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object o_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** spacedBy(space, alignment) */
    @JvmStatic
    fun h(space: Int, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)

    /** spacedBy(space), with a whole number of dp */
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Stands in for foundation-layout's PaddingValues under its R8 name R.t0. */
typealias t0_2 = PaddingValues

/** Stands in for foundation-layout's row/column measure policy type under its R8 name R.D. */
typealias D_2 = MeasurePolicy

/** Stands in for foundation-layout's PaddingValuesImpl under its R8 name R.u0: start, top, end, bottom in dp. */
class u0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
