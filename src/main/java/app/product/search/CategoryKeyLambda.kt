package app.product.search

/**
 * Key of one category row in the shop lists. The index is ignored and the key is the item's hash
 * code, so items must hash distinctly to get unique keys.
 */
class CategoryKeyLambda : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        (p1 as Number).toInt()
        return p2.hashCode()
    }

    companion object {
        val instance = CategoryKeyLambda()
    }
}
