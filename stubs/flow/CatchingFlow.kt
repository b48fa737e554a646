/*
 * Stands in for kotlinx.coroutines' catch operator flow (internal there) under the name
 * home.ScreenContentLambda uses: [flow] with its errors handed to [handler] (a compiled
 * suspend (FlowCollector, Throwable) action). Hands on to Flow.catch.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
fun CatchingFlow(flow: Flow<*>, handler: Any): Flow<Any?> =
    (flow as Flow<Any?>).catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit)
