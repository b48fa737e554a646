/*
 * Passes the ModuleConfig entries among the items to the page service's carousel processing, with
 * no product, and merges each reported key and image list into home state; exceptions are logged,
 * not rethrown.
 */
package app.home

import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

internal class CarouselLoader(private val owner: HomeViewModel, private val items: List<Any>, private val sectionType: SectionType) {
    suspend fun run() {
        try {
            val updater = ImageCarouselUpdater(owner = owner, sectionType = sectionType)
            owner.pageService.processImageCarousels(
                modules = items.filterIsInstance<ModuleConfig>(),
                product = null
            ) { key, images -> updater(mapOf(key to images)) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
