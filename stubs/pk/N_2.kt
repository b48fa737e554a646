/**
 * Stands in for kotlinx.coroutines' Deferred under its R8 name pk.N, with [z] its getCompleted
 * (the value of a deferred that has completed).
 */
@file:JvmName("N_2Deferred")

package pk

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias N_2 = Deferred<*>

/** getCompleted() */
@OptIn(ExperimentalCoroutinesApi::class)
fun N_2.z(): Any? = getCompleted()
