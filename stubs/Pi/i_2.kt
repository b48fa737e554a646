/**
 * Stands in for Kotlin's SuspendLambda under its R8 name Pi.i: the real one, through
 * suspension.SuspendBlock (SuspendLambda is internal to the standard library for Kotlin code).
 */
package Pi

typealias i_2 = suspension.SuspendBlock
