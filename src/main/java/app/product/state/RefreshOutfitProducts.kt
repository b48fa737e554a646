package app.product.state

import app.product.paging.CategoryKey
import com.dorravex.model.api.product.Product
import io.sentry.config.a_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.reactive.collect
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
        // Without an outfit category nothing is loaded and the state is untouched.
        if (outfitCatId != null) {
            val category = viewModel.categoriesService.fetchCategory(outfitCatId)
            
            val moreProductsFlow = m0_2.h(
                viewModel.productsService.flowFor(
                    categoryKey = CategoryKey(category)
                )
            )
            // Suspends for as long as the flow emits, and each emission replaces moreOutfits.
            a_2.m(moreProductsFlow).collect { filteredProductList: List<Product> ->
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
