/*
 * Loads the full products for each of a product's variations, turns them into product states and
 * publishes them as the outfit picker's outfit products. The picker state is written through the
 * shared reference first. If RefreshOutfitProducts is given the same reference, each class's copy
 * keeps the fields the other one set.
 */
package app.product.state

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class BuildVariationProducts(
    private val product: Product,
    private val viewModel: ProductPageViewModel,
    private val resultRef: Ref.ObjectRef<OutfitPickerState>
) {
    suspend fun run() {
        val handles = product.variations.map { it.variationName }
        val outfitProductStates = try {
            val loadedProducts = viewModel.productsService.getProductsByHandles(ArrayList(handles))
            loadedProducts.map { p ->
                viewModel.productStateMapper.createProductState(product = p, isWishlisted = false)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure leaves the
            // picker with an empty outfit list.
            if (e is CancellationException) throw e
            emptyList<ProductState>()
        }

        resultRef.element = resultRef.element.copy(
            product = product,
            outfitProducts = outfitProductStates,
        )
        
        viewModel.mutableState.update { current ->
            current.copy(
                outfitPickerState = resultRef.element
            )
        }
    }
}
