/**
 * Stands in for the page-event flow of one paging generation under the R8 name app.flow.E (a Paging
 * internal, not identified; no live path reaches it: only PagingCollectSuspend's never-built kind 5
 * makes one): the snapshot's events [a], with the option [b] only carried.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

class E_2(@JvmField val a: Flow<Any?>, @JvmField val b: Any?) : Flow<Any?> by a
