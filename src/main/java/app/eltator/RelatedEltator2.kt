package app.eltator

data class RelatedEltator2(
    val related: Related?
) {
    /**
     * Custom toString labels this Eltator, the same label EltatorToplist uses.
     */
    override fun toString(): String = "Eltator(related=$related)"
}
