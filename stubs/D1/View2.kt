/**
 * Stands in for ConstraintLayout for Compose's Measurer under the name View2, as the semantics
 * lambda of a ConstraintLayout types it: the measurer D1.o_2 (Measurer itself is internal to
 * Kotlin callers).
 */
package D1

typealias View2 = o_2
