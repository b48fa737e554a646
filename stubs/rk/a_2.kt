/**
 * Stands in for kotlinx.coroutines' BufferOverflow under the R8 name rk.a. The served enum
 * itself (SUSPEND, DROP_OLDEST, DROP_LATEST).
 */
package rk

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
