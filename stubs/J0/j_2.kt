/**
 * Stands in for Compose UI graphics' Android path under its R8 name J0.j_2: the platform path in
 * [a], [g] moveTo and [f] lineTo.
 */
package J0

import android.graphics.Path

class j_2(@JvmField val a: Path = Path()) {
    /** moveTo(x, y) */
    fun g(x: Float, y: Float) = a.moveTo(x, y)

    /** lineTo(x, y) */
    fun f(x: Float, y: Float) = a.lineTo(x, y)
}
