/**
 * Stands in for Compose UI's VelocityTracker as the drag handlers use it: the served class, with
 * [b] its calculateVelocity(maximumVelocity) and [c] its resetTracking, on packed velocities (x in the
 * high 32 bits, y in the low, each a float's bits), as the drag handlers call them.
 */
package E5

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/** calculateVelocity(maximumVelocity), packed. */
fun VelocityTracker.b(maximumVelocity: Long): Long {
    val velocity = calculateVelocity(
        Velocity(Float.fromBits((maximumVelocity shr 32).toInt()), Float.fromBits((maximumVelocity and 0xFFFFFFFFL).toInt()))
    )
    return (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** resetTracking() */
fun VelocityTracker.c() = resetTracking()
