/**
 * Stands in for a served library's placement lambda under its R8 name app.core2.N1_2: places
 * [placeable] moved up by [offset] (kind 0), as an inset layout does to take back the space it
 * added. Hands on to Compose UI's PlacementScope.
 */
package app.core2

import androidx.compose.ui.layout.Placeable

class N1_2(private val placeable: Placeable, private val offset: Int, private val kind: Int) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, -offset) }
    }
}
