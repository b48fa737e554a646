/*
 * Stands in for Compose foundation's ScrollScope as the fling blocks use it: the served
 * interface itself, with [a] its scrollBy, as the fling blocks call it.
 */
package O

import androidx.compose.foundation.gestures.ScrollScope

/** scrollBy(pixels): the distance consumed */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
