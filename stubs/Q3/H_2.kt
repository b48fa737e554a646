/** Stands in for Paging's LoadType (REFRESH, PREPEND, APPEND) under its R8 name Q3.H. */
package Q3

typealias H_2 = androidx.paging.LoadType
