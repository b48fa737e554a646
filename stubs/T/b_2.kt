/**
 * Stands in for Compose foundation's GridItemSpan under its R8 name T.b: the boxed span, its packed
 * value in [a] (GridItemSpan's constructor from the packed long is internal to Compose).
 */
package T

class b_2(@JvmField val a: Long)
