/**
 * Stands in for Compose UI layout under their R8 names in Z0: W_2 Placeable, j_2 ContentScale,
 * r LayoutCoordinates (with [o] its size, IntSize packed: width high 32 bits, height low, and [a0]
 * localToRoot of a packed Offset, [U] its parentLayoutCoordinates; R8 inlined positionInRoot to a0(0L), which the one call site
 * cannot tell from localToWindow), [V_2] the
 * PlacementScope's placing functions (scope first, as R8 made them static: d place, f and h
 * placeRelative, j placeRelativeWithLayer with the default layer; under left-to-right layouts
 * place and placeRelative agree), [i_2] the ContentScale constants (a is Fit as its call site names
 * it, g Crop for the full-screen background images; the others, which the call sites don't tell
 * apart, follow the Companion's order).
 */
package Z0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable

typealias W_2 = Placeable

/** ContentScale, as the image composables type it. */
typealias j_2 = ContentScale

/** LayoutCoordinates, as the position callbacks type it. */
typealias r = androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.size, packed */
fun r.o(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** LayoutCoordinates.parentLayoutCoordinates */
fun r.U(): r? = parentLayoutCoordinates

/** LayoutCoordinates.parentCoordinates */
fun r.e(): r? = parentCoordinates

/** localToRoot(offset), offsets packed (x's float bits high, y's low) */
fun r.a0(offset: Long): Long {
    val p = localToRoot(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt())))
    return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object V_2 {
    /**
     * handleMotionFrameOfReferencePlacement(placeable), which Placeable.place runs before placeAt:
     * Compose UI keeps it internal, and only its motion frame-of-reference flag hangs on it, which
     * the stand-in coordinators do not carry, so nothing is handed on.
     */
    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: Any) = Unit

    /** place(placeable, x, y) */
    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /** placeRelative(placeable, x, y) */
    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    /** placeRelative(placeable, x, y) */
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    /** placeRelativeWithLayer(placeable, x, y), zIndex and layer left at their defaults by mask */
    @JvmStatic
    fun j(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }
}

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Fit
    @JvmField val b: ContentScale = ContentScale.FillHeight
    @JvmField val c: ContentScale = ContentScale.FillWidth
    @JvmField val d: ContentScale = ContentScale.Inside
    @JvmField val e: ContentScale = ContentScale.None
    @JvmField val f: ContentScale = ContentScale.FillBounds
    @JvmField val g: ContentScale = ContentScale.Crop
}
