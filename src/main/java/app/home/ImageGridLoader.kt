/*
 * Passes the ModuleConfig entries among the items to the page service's image grid processing and
 * merges each reported key and grid into home state as a one-entry map; exceptions are logged.
 */
package app.home

import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

internal class ImageGridLoader(private val owner: HomeViewModel, private val items: List<Any>, private val sectionType: SectionType) {
    suspend fun run() {
        try {
            val updater = ImageGridUpdater(owner = owner, sectionType = sectionType)
            owner.pageService.processImageGrids(modules = items.filterIsInstance<ModuleConfig>()) { key, grid ->
                updater(mapOf(key to grid))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
