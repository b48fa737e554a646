/**
 * Stands in for Compose foundation's DragEvent.DragDelta under its R8 name O.O (internal to the
 * library): [a] the drag delta, a packed Offset (x in the high 32 bits, y in the low).
 */
package O

class O_2(@JvmField val a: Long)
