/**
 * Stands in for the retry flow type Paging's PageFetcherSnapshot takes under the R8 name E4.n (no
 * live path reaches it: only PagingCollectSuspend's never-built kind 4 casts to it).
 */
package E4

typealias n_2 = kotlinx.coroutines.flow.Flow<Unit>
