/*
 * Stands in for kotlinx.serialization's descriptor hash (hashCodeImpl, internal there) as
 * app/compose/lambdas/SwitchLambda kind 6 computes it: the descriptor's own identity hash combined
 * with its elements' hashes.
 */
package serialization

object EmptySerializers {
    @JvmStatic
    fun compute(descriptor: Any, elements: List<Any?>): Int =
        31 * System.identityHashCode(descriptor) + elements.hashCode()
}
