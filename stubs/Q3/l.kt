/**
 * Stands in for Paging's CombinedLoadStates under the R8 name Q3.l: the refresh/prepend/append load
 * states a paged list reports. The served class itself.
 */
package Q3

typealias l = androidx.paging.CombinedLoadStates
