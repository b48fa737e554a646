package app.basket2

import app.config2.InfoConfigRepository
import app.product.paging.CategoryKey
import app.product.paging.ExposureSource
import app.product.paging.RecommendedProducts
import app.product.paging.TrendingNowProducts
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.RecommendationTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class UpsellLoader(
    private val viewModel: BasketViewModel,
) {
    suspend operator fun invoke() {
        val cartFlow = CartFlow(viewModel.cartRepository.cartFlow(), viewModel)
        val configRepository = viewModel.vennConfig as InfoConfigRepository
        // A configured category id takes precedence over the recommendation type. With neither
        // set, upsells are empty.
        val upsellCategory: Flow<List<Product>> =
            when {
                configRepository.infoConfig.basketUpsellCategoryId != null ->
                    viewModel.productService.flowFor(
                        CategoryKey(Category(configRepository.infoConfig.basketUpsellCategoryId ?: "")),
                    )
                configRepository.infoConfig.basketUpsellRecommendationType != null ->
                    when (configRepository.infoConfig.basketUpsellRecommendationType) {
                        RecommendationTypes.RECOMMENDED -> viewModel.productService.flowFor(RecommendedProducts(emptyList()))
                        RecommendationTypes.TRENDING -> viewModel.productService.flowFor(TrendingNowProducts)
                        RecommendationTypes.RECENTLY_VIEWED -> viewModel.productService.flowFor(ExposureSource(emptyList()))
                        else -> flowOf(emptyList())
                    }
                else -> flowOf(emptyList())
            }
        val mapper = BasketStateMapper(viewModel)
        // Emits only after all three flows have emitted once, then re-maps the basket whenever any
        // of them changes.
        val upsells =
            combine(
                cartFlow,
                upsellCategory,
                viewModel.wishlistRepository.itemsFlow().asStateFlow(),
            ) { basketProducts, upsellProducts, wishlistItems ->
                mapper.invoke(basketProducts, upsellProducts, wishlistItems)
            }
        val giftProductCheck = GiftProductCheck(viewModel)
        // A newer emission cancels the previous gift check. This suspends until the combined flows
        // finish, holding the caller's coroutine.
        upsells.collectLatest { giftProductCheck(it) }
    }
}
