/*
 * Stands in for Compose foundation's ScrollScope under its R8 name O.b1: the served interface
 * itself, with [a] its scrollBy, as the fling blocks call it.
 */
package O

import androidx.compose.foundation.gestures.ScrollScope

typealias b1_2 = ScrollScope

/** scrollBy(pixels): the distance consumed */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
