/**
 * Stands in for Compose foundation's LazyGridSpanLayoutProvider under its R8 name T.x, as the
 * grid's line-constraints block reads it: [b] is the configuration of one line, [Line.b] the index
 * of its first item and [Line.c] its items' spans (boxed as T.b_2). Compose keeps the provider
 * internal, so the stand-in holds the lines itself.
 */
package T

abstract class x {
    /** getLineConfiguration(lineIndex) */
    abstract fun b(lineIndex: Int): Line

    /** LineConfiguration: firstItemIndex and spans */
    class Line(@JvmField val b: Int, @JvmField val c: List<b_2>)
}
