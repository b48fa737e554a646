/**
 * Stands in for kotlinx.coroutines' Deferred.getCompleted under its R8 name z
 * (the value of a deferred that has completed).
 */
@file:JvmName("N_2Deferred")

package pk

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** getCompleted() */
@OptIn(ExperimentalCoroutinesApi::class)
fun Deferred<*>.z(): Any? = getCompleted()
