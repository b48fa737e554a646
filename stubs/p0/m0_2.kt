/**
 * Stands in for Compose runtime's MutableState under the R8 name p0.m0 (as a produceState scope is
 * written through): the served interface itself.
 */
package p0

typealias m0_2 = androidx.compose.runtime.MutableState<Any?>
