/**
 * Stands in for Paging's SimpleProducerScopeImpl under the R8 name Q3.h1 (internal to the paging
 * library, which runs its own copy): the producer scope of a paging flow; [a] is the channel it sends
 * page events into.
 */
package Q3

import kotlinx.coroutines.channels.SendChannel

class h1_2(@JvmField val a: SendChannel<Any?>)
