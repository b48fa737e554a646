/**
 * Stands in for Compose foundation's DragEvent.DragStopped under its R8 name O.Q (internal to the
 * library): [a] the velocity at the end of the drag, a packed Velocity (x in the high 32 bits, y
 * in the low).
 */
package O

class Q_2(@JvmField val a: Long)
