/**
 * Stands in for Compose UI's vector path nodes under their R8 names: P0.B is PathNode and P0.i
 * to P0.A its subclasses in name order (ArcTo, Close, CurveTo, HorizontalTo, LineTo, MoveTo,
 * QuadTo, ReflectiveCurveTo, ReflectiveQuadTo, RelativeArcTo, RelativeCurveTo,
 * RelativeHorizontalTo, RelativeLineTo, RelativeMoveTo, RelativeQuadTo,
 * RelativeReflectiveCurveTo, RelativeReflectiveQuadTo, RelativeVerticalTo, VerticalTo). PathNode's
 * own fields (isCurve, isQuad) took a and b, so each subclass's fields are read as c, d, e ... in
 * constructor order; those names hand on to the real nodes' properties.
 */
package P0

import androidx.compose.ui.graphics.vector.PathNode

typealias B_2 = PathNode
typealias i_2 = PathNode.ArcTo
typealias k = PathNode.CurveTo
typealias l = PathNode.HorizontalTo
typealias m_2 = PathNode.LineTo
typealias n_2 = PathNode.MoveTo
typealias o_2 = PathNode.QuadTo
typealias p_2 = PathNode.ReflectiveCurveTo
typealias q_2 = PathNode.ReflectiveQuadTo
typealias r = PathNode.RelativeArcTo
typealias s_2 = PathNode.RelativeCurveTo
typealias t_2 = PathNode.RelativeHorizontalTo
typealias u_2 = PathNode.RelativeLineTo
typealias v_2 = PathNode.RelativeMoveTo
typealias w_2 = PathNode.RelativeQuadTo
typealias x = PathNode.RelativeReflectiveCurveTo
typealias y_2 = PathNode.RelativeReflectiveQuadTo
typealias z_2 = PathNode.RelativeVerticalTo
typealias A_2 = PathNode.VerticalTo

/** PathNode.Close, whose single instance R8 keeps in the static field c. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

val PathNode.ArcTo.c: Float get() = horizontalEllipseRadius
val PathNode.ArcTo.d: Float get() = verticalEllipseRadius
val PathNode.ArcTo.e: Float get() = theta
val PathNode.ArcTo.f: Boolean get() = isMoreThanHalf
val PathNode.ArcTo.g: Boolean get() = isPositiveArc
val PathNode.ArcTo.h: Float get() = arcStartX
val PathNode.ArcTo.i: Float get() = arcStartY

val PathNode.RelativeArcTo.c: Float get() = horizontalEllipseRadius
val PathNode.RelativeArcTo.d: Float get() = verticalEllipseRadius
val PathNode.RelativeArcTo.e: Float get() = theta
val PathNode.RelativeArcTo.f: Boolean get() = isMoreThanHalf
val PathNode.RelativeArcTo.g: Boolean get() = isPositiveArc
val PathNode.RelativeArcTo.h: Float get() = arcStartDx
val PathNode.RelativeArcTo.i: Float get() = arcStartDy

val PathNode.CurveTo.c: Float get() = x1
val PathNode.CurveTo.d: Float get() = y1
val PathNode.CurveTo.e: Float get() = x2
val PathNode.CurveTo.f: Float get() = y2
val PathNode.CurveTo.g: Float get() = x3
val PathNode.CurveTo.h: Float get() = y3

val PathNode.RelativeCurveTo.c: Float get() = dx1
val PathNode.RelativeCurveTo.d: Float get() = dy1
val PathNode.RelativeCurveTo.e: Float get() = dx2
val PathNode.RelativeCurveTo.f: Float get() = dy2
val PathNode.RelativeCurveTo.g: Float get() = dx3
val PathNode.RelativeCurveTo.h: Float get() = dy3

val PathNode.QuadTo.c: Float get() = x1
val PathNode.QuadTo.d: Float get() = y1
val PathNode.QuadTo.e: Float get() = x2
val PathNode.QuadTo.f: Float get() = y2

val PathNode.RelativeQuadTo.c: Float get() = dx1
val PathNode.RelativeQuadTo.d: Float get() = dy1
val PathNode.RelativeQuadTo.e: Float get() = dx2
val PathNode.RelativeQuadTo.f: Float get() = dy2

val PathNode.ReflectiveCurveTo.c: Float get() = x1
val PathNode.ReflectiveCurveTo.d: Float get() = y1
val PathNode.ReflectiveCurveTo.e: Float get() = x2
val PathNode.ReflectiveCurveTo.f: Float get() = y2

val PathNode.RelativeReflectiveCurveTo.c: Float get() = dx1
val PathNode.RelativeReflectiveCurveTo.d: Float get() = dy1
val PathNode.RelativeReflectiveCurveTo.e: Float get() = dx2
val PathNode.RelativeReflectiveCurveTo.f: Float get() = dy2

val PathNode.MoveTo.c: Float get() = x
val PathNode.MoveTo.d: Float get() = y
val PathNode.RelativeMoveTo.c: Float get() = dx
val PathNode.RelativeMoveTo.d: Float get() = dy
val PathNode.LineTo.c: Float get() = x
val PathNode.LineTo.d: Float get() = y
val PathNode.RelativeLineTo.c: Float get() = dx
val PathNode.RelativeLineTo.d: Float get() = dy
val PathNode.ReflectiveQuadTo.c: Float get() = x
val PathNode.ReflectiveQuadTo.d: Float get() = y
val PathNode.RelativeReflectiveQuadTo.c: Float get() = dx
val PathNode.RelativeReflectiveQuadTo.d: Float get() = dy

val PathNode.HorizontalTo.c: Float get() = x
val PathNode.RelativeHorizontalTo.c: Float get() = dx
val PathNode.VerticalTo.c: Float get() = y
val PathNode.RelativeVerticalTo.c: Float get() = dy
