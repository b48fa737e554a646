/*
 * Wraps a nullable RelatedEltator2, which toString prints as Data(eltator=...).
 */
package app.eltator

data class RelatedData(
    val eltator: RelatedEltator2?
) : t5.o_2 {
    override fun toString(): String = "Data(eltator=$eltator)"
}
