/**
 * Stands in for the drag handler R8 named f0.w that the Material sheets hand their anchored
 * draggable: [a] tells apart the cases of the class R8 merged it into (0 the Material 3 sheet,
 * otherwise the Material one), [b] the anchored draggable state it drags (O.v_2).
 */
package f0

class w_2(@JvmField val a: Int, @JvmField val b: Any?)
