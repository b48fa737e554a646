/**
 * Stands in for Compose animation-core's merged Function0 lambdas under the R8 name I.c0; kind 2
 * (the only one built) reads an animatable's current value from its state (an I.d_2.Value).
 */
package I

class c0_2(private val kind: Int, private val source: Any?) : () -> Any? {
    override fun invoke(): Any? = (source as d_2.Value).b.value
}
