/**
 * Stands in for Compose foundation's gesture Orientation (Vertical, Horizontal) under the R8 name
 * O.y0.
 */
package O

typealias y0 = androidx.compose.foundation.gestures.Orientation
