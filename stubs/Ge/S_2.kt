/**
 * Stands in for AnimatedContent's item content under the R8 name Ge.S (private to Compose
 * animation; only LoyaltyCardLambda's never-built kind 0 makes one): holds the saveable state holder,
 * the item's state, the scope and the content. Guess (R4): nothing is drawn for the item here.
 */
package Ge

class S_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
