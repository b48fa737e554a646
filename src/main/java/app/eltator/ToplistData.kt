/*
 * Wraps a nullable EltatorToplist, which toString prints as Data(eltator=...), like RelatedData.
 */
package app.eltator

data class ToplistData(
    val eltator: EltatorToplist?
) : t5.o_2 {
    override fun toString(): String = "Data(eltator=$eltator)"
}
