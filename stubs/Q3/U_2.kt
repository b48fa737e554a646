/**
 * Stands in for Paging's PageFetcher.GenerationInfo under its R8 name Q3.U (internal to Paging; no
 * live path reaches it: only PagingCollectSuspend's never-built kinds 4/5 make and read one): [a]
 * the generation's snapshot, [b] its last paging state, [c] its job.
 */
package Q3

class U_2(
    @JvmField val a: app.paging.PagingState,
    @JvmField val b: androidx.paging.PagingState<Any, Any>?,
    @JvmField val c: kotlinx.coroutines.Job,
)
