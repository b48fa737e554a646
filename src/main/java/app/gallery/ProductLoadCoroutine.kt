/*
 * Loads products for the recently viewed list kept in preferences and returns the repository's
 * result as is.
 */
package app.gallery

suspend fun ProductLoadDependencies.loadRecentlyViewedProducts(): Any? {
    val recentlyViewed = vennSharedPreferences.getRecentlyViewed()
    val loaded = productsService.loadMissingProducts(recentlyViewed, null)
    return loaded
}
