/*
 * Loads pages for one category key under the repository's session lock, merges them into a copy of
 * the shared per-key cache map and emits that copy through cacheState. After unlocking, it calls
 * refresh in two cases: when the loaded pages have no products but a non-empty next cursor, or
 * when the key's last entry holds exactly two pages and still has a cursor.
 */
package app.product.paging

import kotlinx.coroutines.flow.firstOrNull

class PagedProductsLoader(
    private val repository: ProductsRepository,
    private val key: CategoryKey2,
) {
    suspend fun load() {
        val lock = repository.sessionLock
        lock.lock()
        var loadedPages: FilterOptionPages? = null
        // Unlock sits in finally, so the lock is still released if createSource or loadPage
        // throws, or if the non-null assertion on defaultOptions fails.
        try {
            val defaultOptions = repository.createSource(key).firstOrNull()
            val updated = repository.cacheState.value.toMutableMap()
            val loaded = repository.loadPage(key, defaultOptions!!)
            loadedPages = loaded
            if (loaded != null) {
                val signature = loaded.filterOptions
                if (!updated.containsKey(key)) {
                    updated[key] = listOf(loaded)
                } else {
                    // Groups match by filterOptions equality: with groups A and B cached and a
                    // load returning B with page p3, B becomes its old pages plus p3, and A is
                    // unchanged.
                    val existing = updated[key]?.firstOrNull { it.filterOptions == signature }
                    // New filter options are appended, known ones get the loaded pages added.
                    updated[key] = (if (existing == null) {
                        updated[key]?.plus(loaded)
                    } else {
                        updated[key]?.map { page ->
                            if (page.filterOptions == signature) {
                                FilterOptionPages(
                                    filterOptions = page.filterOptions,
                                    pages = page.pages + loaded.pages,
                                    searchTotalProducts = page.searchTotalProducts
                                )
                            } else {
                                page
                            }
                        }
                    }) ?: listOf(loaded)
                }
            }
            repository.cacheState.emit(updated)
        } finally {
            lock.unlock()
        }

        val result = loadedPages
        if (result != null) {
            val pages = result.pages
            val hasProducts = pages.any { it.products.isNotEmpty() }
            val hasCursor = pages.lastOrNull()?.nextCursorOrNull()?.isNotEmpty() == true
            if (!hasProducts && hasCursor) {
                repository.refresh(key)
                return
            }
        }

        val last = repository.cacheState.value[key]?.lastOrNull()
        if (last?.pages?.size == 2 && last.pages.lastOrNull()?.nextCursorOrNull() != null) {
            repository.refresh(key)
        }
    }
}
