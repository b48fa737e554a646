/*
 * Loads the brand menu named in the info config and keeps it merged with the favourite brands.
 */
package app.brands

import app.config2.InfoConfigRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun BrandsViewModel.loadBrandMenu() {
    updateState { it.copy(isLoading = true) }
    val brandMenuHandle = (vennConfig as InfoConfigRepository).getInfoConfig().brandMenuHandle
    val cachedListFlow = brandsRepository.loadCategoryMenu(brandMenuHandle)

    // The mapping re-runs whenever either flow emits, and collect suspends for as long as both
    // flows stay active.
    combine(cachedListFlow, brandsRepository.favouriteBrands) { result, allBrands ->
        applyCategoryMenu(result, allBrands)
    }.collect()
}
