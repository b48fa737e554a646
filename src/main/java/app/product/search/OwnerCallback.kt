package app.product.search

/**
 * The search bar's submit callback: it is called with the query the user submits.
 */
fun interface OwnerCallback {
    operator fun invoke(query: String)
}
