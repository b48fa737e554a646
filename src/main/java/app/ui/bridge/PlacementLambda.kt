package app.ui.bridge

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of bridge.ScreenLambda variant 12's measuring layout: places [placeable] at
 * the layout's origin. [kind] is the R8 merge's branch number (5 there); it changes nothing here.
 */
class PlacementLambda(private val placeable: Placeable, private val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
