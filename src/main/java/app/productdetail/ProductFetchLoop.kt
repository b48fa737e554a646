/*
 * Keeps the view model's product state in step with a stream of product results. collectLatest
 * cancels work still running for an older emission when a newer one arrives, and emissions without
 * a value are skipped. For each product it builds and stores the product state, picks the
 * configured store nearest the saved location, selects the first variation and refreshes the
 * call-to-action buttons.
 */
package app.productdetail

import app.config2.InfoConfigRepository
import app.loyalty.ui.StoreDistanceComparator
import app.repository.AppPrefs
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class ProductFetchLoop(
    private val viewModel: ProductDetailViewModel,
    private val productId: String
) {
    /**
     * Suspends for as long as the flow runs, so the caller's coroutine scope decides when
     * collection stops.
     */
    internal suspend fun run() {
        viewModel.productService.observeProduct(productId).collectLatest {
            it.getOrNull()?.let { product ->
                val productState = viewModel.productStateMapper.createProductState(product, false)
                viewModel.mutableState.update { it.copy(productState = productState) }
                val firstVariation = productState.variations.firstOrNull()
                val infoConfigRepository = viewModel.vennConfig as InfoConfigRepository
                if (infoConfigRepository.getInfoConfig().storeStockConfig?.locations?.isNotEmpty() == true) {
                    infoConfigRepository.getInfoConfig().storeStockConfig?.locations?.let { storeLocs ->
                        val prefs = viewModel.vennSharedPreferences as AppPrefs
                        // With no saved location both values default to 0.0, so stores are ranked
                        // by distance from latitude 0, longitude 0.
                        val sortedStores = storeLocs.sortedWith(
                            StoreDistanceComparator(
                                LatLng(
                                    // coordinates are stored as raw double bits
                                    Double.fromBits(prefs.sharedPreferences.getLong("latitude", 0.0.toRawBits())),
                                    Double.fromBits(prefs.sharedPreferences.getLong("longitude", 0.0.toRawBits()))
                                )
                            )
                        )
                        // closestStore is set before selectVariation so store availability is
                        // computed against this store.
                        viewModel.mutableState.update { it.copy(closestStore = sortedStores.firstOrNull()) }
                    }
                    viewModel.selectVariation(firstVariation)
                } else {
                    viewModel.selectVariation(firstVariation)
                }
                viewModel.animateAddToCart({ }, false)
            }
        }
    }

}
