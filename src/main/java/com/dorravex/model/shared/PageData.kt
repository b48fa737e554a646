/*
 * Holds the loaded data that a page's modules render. Most collections map a String key to a list,
 * and recommendations are keyed by ProductRecommendationKey. The single-product review and product
 * fields are nullable, and the trailing four properties have empty or null defaults, so callers
 * can leave them out.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.Category
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.ProductBundleState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageCarouselImageConfig

/**
 * A missing entry in any map means no data for that key, not an error, because a lookup simply
 * returns null.
 */
data class PageData(
    val imageCarouselConfigs: Map<String, List<VImageCarouselImageConfig>>,
    val customImageGridList: Map<String, List<VCustomImageGridItem>>,
    val wishlistItems: Map<String, List<ProductState>>,
    val recommendedListState: Map<ProductRecommendationKey, List<ProductState>>,
    val blogPostList: Map<String, List<BlogPost>>,
    val categoryList: Map<String, List<Category>>,
    val productState: ProductState?,
    val judgeMeResponseState: JudgeMeResponse?,
    val optionsSelector: List<OptionsSelectorItem> = emptyList(),
    val productBundle: ProductBundleState? = null,
    val customer: Customer? = null,
    val basketItems: List<BasketItem> = emptyList()
)
