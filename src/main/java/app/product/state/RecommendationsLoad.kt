package app.product.state

import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loads the recommendations of the page's recommendation modules for [product] and puts them,
 * as product states, into recommendedListState under each module's key. A product that is not
 * in the cache loads none; errors are logged.
 */
internal suspend fun productLoader(vm: ProductPageViewModel, product: ProductState) {
    try {
        val rawProduct = vm.productService.findCachedProduct(product.id) ?: return
        vm.pageService.processRecommendationModules(vm.state.value.modules, rawProduct) { key, products ->
            val states = products.map {
                vm.productStateMapper.createProductState(it, vm.wishlistRepository.containsProduct(it.id))
            }
            vm.mutableState.update { current ->
                current.copy(
                    data = current.data.copy(recommendedListState = current.data.recommendedListState + (key to states))
                )
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
