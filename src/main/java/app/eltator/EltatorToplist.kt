package app.eltator

data class EltatorToplist(
    val toplist: Toplist?
) {
    /**
     * Custom toString labels this Eltator, the same label RelatedEltator2 uses.
     */
    override fun toString(): String = "Eltator(toplist=$toplist)"
}
