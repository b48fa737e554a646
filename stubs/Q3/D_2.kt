/**
 * Stands in for Paging's LoadState.Loading under its R8 name Q3.D: the load state of a page that
 * is being fetched. The served class itself.
 */
package Q3

typealias D_2 = androidx.paging.LoadState.Loading
