package app.home

import timber.log.r8.Timber

internal class ImageGridLoader(private val owner: HomeViewModel, private val items: List<Any>, private val sectionType: SectionType) {
    suspend fun run() {
        // Exceptions are caught and not rethrown, so run() returns normally on failure.
        try {
            owner.productsRepository.processCustomImageGrids(customImageGrids = items, collector = ImageGridUpdater(
                owner = owner,
                sectionType = sectionType
            ))
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
