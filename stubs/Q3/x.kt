/**
 * Stands in for Paging's GenerationalViewportHint under its R8 name Q3.x (internal to Paging): [a]
 * the generation id, [b] the viewport hint of that generation.
 */
package Q3

class x(@JvmField val a: Int, @JvmField val b: r1_2)
