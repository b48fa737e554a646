package app.occasions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ServiceHolder
import category.CategoryRepository
import app.category.ProductStateFactory
import app.prefs.VennConfig
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.wishlist.WishlistRepository

class RecommendationsViewModel(
    vennConfig: VennConfig,
    categoriesService: CategoryRepository,
    productsEndpoint: ServiceHolder,
    wishlistRepository: WishlistRepository,
    basketRepository: BasketRepository,
    productStateMapper: ProductStateFactory,
) :
    ViewModel() {
    val config: VennConfig = vennConfig
    /**
     * The state starts at RecommendationsState.Loading. publishRecommendations changes it only once
     * it is ReadyRecommendations.
     */
    val recommendationsState: MutableStateFlow<RecommendationsState> = MutableStateFlow(
        RecommendationsState.Loading
    )
    val wishlistRepository: WishlistRepository = wishlistRepository
    val basketRepository: BasketRepository = basketRepository
    val productsEndpoint: ServiceHolder = productsEndpoint
    public val productStateMapper: ProductStateFactory = productStateMapper
    var products: List<Product> = emptyList()

    init {
        loadOccasionRecommendations()
    }

    val recommendationsMap: java.util.HashMap<String?, List<List<ProductState>>?> =
        java.util.HashMap<String?, List<List<ProductState>>?>()

    /** The story overlay's wishlist button toggles the product, in its basket variation, in the wishlist. */
    fun onAddToWishlistClicked(product: ProductState) {
        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId
        wishlistRepository.toggleItem(product.id, variationId)
    }

    /**
     * The story overlay's quantity picker sets the product's basket quantity in its known variation,
     * with the product's note and the line's selling plan (as ProductActionAdapter kind 1 adds it);
     * a product with no known basket variation is left alone.
     */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        val known = product.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateQuantity(product.id, known.variationId, quantity, product.note, known.sellingPlanId)
    }

    private fun loadOccasionRecommendations() {
        // Loading runs on the IO dispatcher and is cancelled with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            LoadOccasionRecommendations(this@RecommendationsViewModel).load(this)
        }
    }

    companion object {
        @JvmStatic
        public fun publishRecommendations(viewModel: RecommendationsViewModel, id: String?, recommendations: ArrayList<List<ProductState>>) {
            val map: java.util.HashMap<String?, List<List<ProductState>>?> =
                viewModel.recommendationsMap
            // The entry is stored even when the state is not ready. A repeated id replaces its
            // earlier lists, and a null id is a valid HashMap key.
            map.put(id, recommendations)
            val newState: ReadyRecommendations
            val currentValue: RecommendationsState = viewModel.recommendationsState.value
            // Only a loaded state carries recommendations
            if (currentValue is ReadyRecommendations) {
                // Keeps the current products and passes the same mutable map object, not a copy.
                newState = ReadyRecommendations(currentValue.products, map as Map<String, List<List<ProductState>>>)
                viewModel.recommendationsState.value = newState
            }
        }
    }
}
