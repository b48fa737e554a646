package app.product.paging

/**
 * Offset load: the number of products already loaded, used for page-based search.
 */
data class OffsetKey(val offset: Int) : LoadStrategy() {

    override fun toString(): String = "Offset(offset=$offset)"
}
