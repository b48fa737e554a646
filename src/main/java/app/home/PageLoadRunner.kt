/*
 * Sends every key and flow the page service reports for the bookmarks row to a variant 0
 * collector, which wraps it in a WishlistUpdate; exceptions are logged.
 */
package app.home

import timber.log.Timber

internal class PageLoadRunner(private val owner: HomeViewModel, private val items: List<Any>, private val sectionType: SectionType) {
    suspend fun run() {
        try {
            val collector = PageFlowCollector(variant = 0, owner = owner, payload = sectionType)
            owner.pageService.processBookmarksRow(products = items) { key, flow -> collector(key, flow) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
