/**
 * Stands in for a Compose foundation value under its R8 name M.w that pairs a stroke width ([a],
 * in dp) with a colour ([b], Color's packed long), as the line-drawing callback reads it from state.
 */
package M

class w_2(@JvmField val a: Float, @JvmField val b: Long)
