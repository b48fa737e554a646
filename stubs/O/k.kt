/**
 * Stands in for the per-delta block of Compose foundation's anchored drag under its R8 name O.k
 * (private to foundation; no live path reaches it: only PagingCollectSuspend's never-built kind 2
 * makes one): holds the node [a], the drag scope [b] and its [kind]; a delta moves nothing here.
 */
package O

class k(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? = Unit
}
