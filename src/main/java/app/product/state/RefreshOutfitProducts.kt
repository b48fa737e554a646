/*
 * Loads the configured outfit category and follows its paged product flow. On each emission, every
 * product except the current one is published as the picker's more-outfit states. Nothing happens
 * when the config has no outfit category id. Each emission replaces only moreOutfits in the picker
 * state held by the shared reference.
 */
package app.product.state

import app.product.paging.CategoryKey
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.flow.m0_2
import kotlin.jvm.internal.Ref

class RefreshOutfitProducts(
    private val viewModel: ProductPageViewModel,
    private val resultRef: Ref.ObjectRef<OutfitPickerState>,
    private val product: Product
) {
    suspend fun run() {
        
        val infoConfig = viewModel.vennConfig.getInfoConfig()
        val outfitCatId = infoConfig.outfitCategoryId
        if (outfitCatId != null) {
            val category = viewModel.categoriesService.getCategory(outfitCatId)
            
            val moreProductsFlow = m0_2.h(
                viewModel.productsService.flowFor(
                    source = CategoryKey(category)
                )
            )
            // Pages are flattened in order, and a null emission becomes an empty list, which
            // clears moreOutfits. Collection lasts as long as the upstream flow keeps emitting.
            moreProductsFlow.map { it?.pages.orEmpty().flatMap { page -> page.products } }.collect { filteredProductList: List<Product> ->
                val filtered = filteredProductList.filter { it.id != product.id }
                val moreOutfitProductStates = filtered.map { p ->
                    viewModel.productStateMapper.createProductState(product = p, isWishlisted = false)
                }

                resultRef.element = resultRef.element.copy(moreOutfits = moreOutfitProductStates)
                
                viewModel.mutableState.update { current ->
                    current.copy(outfitPickerState = resultRef.element)
                }
            }
        }
    }
}
