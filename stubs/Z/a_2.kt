/**
 * Stands in for Compose foundation's CornerBasedShape under its R8 name Z.a: the shape type that
 * the hand-written surfaces take (Material's Shapes hand it out) and clip to. It is the real
 * androidx.compose.foundation.shape.CornerBasedShape.
 */
package Z

typealias a_2 = androidx.compose.foundation.shape.CornerBasedShape
