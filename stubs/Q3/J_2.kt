/**
 * Stands in for Paging's MulticastedPagingData under its R8 name Q3.J (internal to Paging; no live
 * path reaches it: only PagingCollectSuspend's never-built kind 3 makes one): a paged stream [b]
 * shared in [a].
 */
package Q3

class J_2(@JvmField val a: kotlinx.coroutines.CoroutineScope, @JvmField val b: androidx.paging.PagingData<Any>)
