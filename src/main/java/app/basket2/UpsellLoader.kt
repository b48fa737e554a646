/*
 * Keeps the basket view state live by combining the cart contents, an upsell product source and
 * the wishlist. Every combined value passes through BasketStateMapper and then GiftProductCheck.
 * The upsell source is a category when a category id is set, otherwise a recommendation type, and
 * otherwise an empty list. combine waits for each of the three flows to emit once before building
 * the first state, then rebuilds on any change.
 */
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
import kotlinx.coroutines.flow.map
import io.sentry.config.a_2
import app.product.paging.CategoryKey2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class UpsellLoader(
    private val viewModel: BasketViewModel,
) {
    suspend operator fun invoke() {
        val cartFlow = CartFlow(viewModel.cartRepository.observeItems(), viewModel)
        val configRepository = viewModel.vennConfig as InfoConfigRepository
        val upsellCategory: Flow<List<Product>> =
            when {
                // A category id takes priority over any recommendation type.
                configRepository.infoConfig.basketUpsellCategoryId != null ->
                    productsOf(CategoryKey(Category(configRepository.infoConfig.basketUpsellCategoryId ?: "")))
                configRepository.infoConfig.basketUpsellRecommendationType != null ->
                    // The config names the type by its serial name ("nostoMostBought" ...).
                    when (recommendationType(configRepository.infoConfig.basketUpsellRecommendationType ?: "")) {
                        RecommendationTypes.NostoRelatedProducts -> productsOf(RecommendedProducts(emptyList()))
                        RecommendationTypes.NostoMostBought -> productsOf(TrendingNowProducts(emptyList()))
                        RecommendationTypes.RecentlyViewed -> productsOf(ExposureSource(emptyList()))
                        else -> flowOf(emptyList())
                    }
                else -> flowOf(emptyList())
            }
        val mapper = BasketStateMapper(viewModel)
        val upsells =
            combine(
                cartFlow,
                upsellCategory,
                a_2.l(viewModel.wishlistRepository.itemsSubject),
            ) { basketProducts, upsellProducts, wishlistItems ->
                mapper.invoke(basketProducts, upsellProducts, wishlistItems)
            }
        val giftProductCheck = GiftProductCheck(viewModel)
        // collectLatest keeps this function suspended while the flows run; the gift check does not
        // suspend, so each state is applied in full.
        upsells.collectLatest { giftProductCheck(it) }
    }

    /** The products of the source's loaded pages, in page order. */
    private fun productsOf(source: CategoryKey2): Flow<List<Product>> =
        viewModel.productsService.flowFor(source).map { pages -> pages?.pages?.flatMap { it.products }.orEmpty() }

    /**
     * getElementIndex returns a negative marker for an unknown name, which getOrNull turns into
     * null; the lookup relies on the enum entries following the serial descriptor's element order.
     */
    private fun recommendationType(serialName: String): RecommendationTypes? =
        RecommendationTypes.entries.getOrNull(RecommendationTypes.serializer().descriptor.getElementIndex(serialName))
}
