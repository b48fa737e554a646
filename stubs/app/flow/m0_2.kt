package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for kotlinx.coroutines' flow operators that R8 merged into this name; each hands on
 * to the served operator.
 */
class m0_2 private constructor() {
    companion object {
        /** Collects flow, cancelling an unfinished action when a newer value comes (collectLatest). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun j(flow: Flow<*>, action: suspend (Nothing) -> Unit) =
            (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

        /** The same for an action compiled as a coroutine body (a Function2 of value and continuation). */
        @JvmStatic
        @JvmName("jBody")
        @Suppress("UNCHECKED_CAST")
        suspend fun j(flow: Flow<*>, action: Function2<Any?, Any?, Any?>) =
            (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

        /** Runs the flow's upstream in context (flowOn). */
        @JvmStatic
        fun <T> s(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

        /** Drops values equal to the one before (distinctUntilChanged). */
        @JvmStatic
        fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

        /** Collects the flow in scope (launchIn). */
        @JvmStatic
        fun u(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    }
}
