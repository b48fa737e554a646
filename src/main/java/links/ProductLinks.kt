package links

import app.navigation.Router

/**
 * Opens product pages from links that name a product by its handle rather than its id (the
 * Instagram feed's product tags).
 */
object ProductLinks {
    /**
     * Opens the product page of [handle]. The handle stands in for the id as well, and is passed as
     * the page's productHandle so that it loads the product by handle.
     */
    @JvmStatic
    fun openProductHandle(router: Router, handle: String) = router.openProduct(handle, handle)
}
