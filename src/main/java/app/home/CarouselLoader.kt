package app.home

import timber.log.r8.Timber

internal class CarouselLoader(private val owner: HomeViewModel, private val items: List<Any>, private val sectionType: SectionType) {
    suspend fun run() {
        // Exceptions are caught and not rethrown, so a failed carousel load still lets run()
        // return normally.
        try {
            owner.productsRepository.processImageCarousels(
                imageCarousels = items,
                carouselService = null,
                collector = ImageCarouselUpdater(
                    owner = owner,
                    sectionType = sectionType
                )
            )
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
