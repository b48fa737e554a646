/**
 * Stands in for ConstraintLayout for Compose's ConstraintSetForInlineDsl under the R8 name D1.k,
 * as a ConstraintLayout's remembered constraint set is cast: the same class as [Adapter].
 */
package D1

typealias k = Adapter
