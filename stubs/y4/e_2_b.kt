/**
 * Stands in for Paging's PageFetcher.PagerUiReceiver, the second class under the R8 name y4.e
 * (y4.e_2 is Auth0's sign-up request; no live path reaches this one: only PagingCollectSuspend's
 * never-built kind 5 makes it): retry and refresh go to the page fetcher [a].
 */
package y4

class e_2_b(@JvmField val a: Q3.Z_2, @JvmField val b: Q3.Z_2.RetryEvents) {
    fun retry() {
        b.b.tryEmit(Unit)
    }

    fun refresh() {
        a.refresh()
    }
}
