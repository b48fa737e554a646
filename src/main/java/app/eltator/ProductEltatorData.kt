package app.eltator

data class ProductEltatorData(
    val eltator: RelatedEltator?
) : t5.o_2 {
    /**
     * Overrides the generated toString, so logs show Data, not ProductEltatorData.
     */
    override fun toString(): String = "Data(eltator=$eltator)"
}
