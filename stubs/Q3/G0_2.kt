/**
 * Stands in for Paging's PagingData under the R8 name Q3.G0: the page stream a pager emits and a
 * list screen collects. The served class itself.
 */
package Q3

typealias G0_2 = androidx.paging.PagingData<Any>
