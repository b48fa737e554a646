/*
 * Stands in for Compose geometry's Size (its width and height getters on the packed value, static
 * in Java) under the name the drag shadow builder uses.
 */
package geometry

import androidx.compose.ui.geometry.Size

object Offset2 {
    /** Size.width of a packed size (Size(packedValue) is internal to compose-ui-geometry). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun getWidth(size: Long): Float = Size(size).width

    /** Size.height of a packed size. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun getHeight(size: Long): Float = Size(size).height
}
