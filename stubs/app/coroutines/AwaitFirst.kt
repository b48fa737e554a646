/** Stands in for kotlinx.coroutines' Flow.first() as R8 outlined it: the flow's first value. */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
