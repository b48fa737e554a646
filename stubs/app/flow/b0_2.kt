package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Stands in for kotlinx.coroutines' combine(flow, flow2, transform) under its R8 name: each time
 * either flow emits, transform gets the latest value of both; hands on to the served operator.
 */
fun <T1, T2, R> b0_2(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow, flow2, transform)
