/**
 * Stands in for Compose UI's unit boxes under their R8 names in x1: j_2 the boxed IntSize, h_2 the
 * boxed IntOffset (packed longs in [j_2.a], [h_2.a]) and e_2 the boxed Dp (its float value in
 * [e_2.a]), as the hand-written code boxes and unboxes them.
 */
package x1

class j_2(@JvmField val a: Long)

class h_2(@JvmField val a: Long)

class e_2(@JvmField val a: Float)
