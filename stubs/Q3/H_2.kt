/**
 * Stands in for Paging's LoadType under the R8 name Q3.H: refresh, prepend or append. The served
 * class itself.
 */
package Q3

typealias H_2 = androidx.paging.LoadType
