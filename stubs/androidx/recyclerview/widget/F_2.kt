/**
 * Stands in for RecyclerView's GapWorker.Task under the R8 name F (package-private in the library):
 * one prefetch task, [a] immediate, [b] view velocity, [c] distance to the item, [d] the
 * RecyclerView it prefetches for.
 */
package androidx.recyclerview.widget

class F_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: RecyclerView? = null
}
