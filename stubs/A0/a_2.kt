/**
 * Stands in for AnimatedContent's visible filter under the R8 name A0.a (private to Compose
 * animation; only LoyaltyCardLambda's never-built kind 0 makes one): a state is visible when it is
 * the item's state [a]. [kind] only tells which merged lambda it was.
 */
package A0

class a_2(@JvmField val a: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state == a
}
