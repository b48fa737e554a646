/**
 * Stands in for kotlinx.coroutines' CoroutineScope under the R8 name rk.x. The served interface
 * itself.
 */
package rk

typealias x = kotlinx.coroutines.CoroutineScope
