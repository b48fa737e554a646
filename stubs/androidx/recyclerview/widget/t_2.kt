/**
 * Stands in for RecyclerView's DiffUtil.Diagonal under the R8 name t (package-private in the
 * library, so not reachable from here): one diagonal of a diff, [a] its start x, [b] its start y,
 * [c] its size. DiffUtil's diagonal comparator orders by [a].
 */
package androidx.recyclerview.widget

class t_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
