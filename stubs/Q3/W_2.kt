/**
 * Stands in for a Paging flow option under its R8 name Q3.W (internal to Paging, not identified; no
 * live path reaches it: only PagingCollectSuspend's never-built kind 5 makes one): its [a] kind and
 * [b] value are only carried.
 */
package Q3

class W_2(@JvmField val a: Int, @JvmField val b: Any?)
