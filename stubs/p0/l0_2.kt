/**
 * Stands in for Compose runtime's ProduceStateScope under the R8 name p0.l0 (the receiver of a
 * produceState block): the served interface itself.
 */
package p0

typealias l0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
