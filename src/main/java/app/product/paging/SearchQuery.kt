/*
 * Category key carrying search text, which the repository routes to its search calls.
 */
package app.product.paging

data class SearchQuery(val query: String) : CategoryKey2() {

    override fun toString(): String = "Search(query=$query)"
}
