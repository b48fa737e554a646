/** Stands in for kotlinx.coroutines.CoroutineScope under its R8 name pk.H. */
package pk

typealias H_2 = kotlinx.coroutines.CoroutineScope
