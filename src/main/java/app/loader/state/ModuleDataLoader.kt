package app.loader.state

import app.blog3.BlogPostRepository
import app.bookmark.BookmarkItem
import app.gallery.ProductLoadDependencies
import app.network.StoreApi
import app.network.getSuccessOrNull
import app.network.result.ApiResult
import app.category.ProductStateFactory
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.shared.ui.AppHelpers
import app.wishlist.WishlistRepository
import category.CategoryRepository
import com.dorravex.model.api.Category
import com.dorravex.model.api.PageResponse
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ProductConditionConfig
import com.dorravex.model.config.ProductConditionType
import com.dorravex.model.config.VisibilityCondition
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.OptionIdentifier
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VProductGrid
import app.product.paging.RecommendedProducts
import io.sentry.f1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pagedata.PageRepository
import reviews.ReviewRepository

/**
 * Fills the modules of the remote config's pages (home and product pages) with their data: it
 * decides which modules are visible for a product and customer, and loads the categories, blog
 * posts, images, reviews, recommendations and products that the modules show, from the
 * repositories of the build. Each loaded list is handed to the caller's callback under the
 * module's uuid, the key of the page data maps.
 */
class ModuleDataLoader(
    val pageRepository: PageRepository,
    private val productsRepository: ProductsRepository,
    private val productLoadDependencies: ProductLoadDependencies,
    private val categoryRepository: CategoryRepository,
    private val wishlistRepository: WishlistRepository,
    private val reviewRepository: ReviewRepository,
    private val blogPostRepository: BlogPostRepository,
    private val vennConfig: VennConfig,
    private val sharedPreferences: VennSharedPreferences,
    private val authPrefs: AuthPrefs,
    private val productRepository2: ProductRepository2,
    private val sentryHub: f1_2,
) {
    private val api: StoreApi get() = productRepository2.vennEndpoint.value

    /** The store's content pages (the page view model's page loads). */
    val source = PageSource()

    /** Fetches a content page of the store by its id. */
    inner class PageSource {
        /** One answer of GET /pages/page for [pageId]. */
        fun fetch(pageId: String): Flow<ApiResult<PageResponse>> = flow { emit(api.getPage(pageId)) }
    }

    // ---- visibility ----

    /**
     * Keeps the modules whose visibility condition and product conditions hold for [product]
     * (null on the home page) and the selected [variant].
     */
    suspend fun filterVisibleModules(
        modules: List<ModuleConfig>,
        product: ProductState?,
        variant: ProductVariationState?
    ): List<ModuleConfig> {
        val rawProduct = product?.let { productRepository2.findCachedProduct(it.id) }
        return modules.filter { module ->
            isVisible(module.visibilityCondition, product, variant) &&
                module.productConditions.all { matches(it, product, rawProduct) }
        }
    }

    private fun isVisible(condition: VisibilityCondition?, product: ProductState?, variant: ProductVariationState?): Boolean =
        when (condition) {
            null -> true
            VisibilityCondition.OutOfStockVariation -> variant?.isInStock == false
            VisibilityCondition.OutOfStock -> product?.isOutOfStock == true
            VisibilityCondition.InStock -> product != null && !product.isOutOfStock
            VisibilityCondition.RelatedCategoryRequired -> !product?.relatedCategoryId.isNullOrEmpty()
            VisibilityCondition.RelatedProductsRequired -> product?.relatedProductIds?.isNotEmpty() == true
            VisibilityCondition.BookmarksRequired -> wishlistRepository.getItems().isNotEmpty()
            VisibilityCondition.RecommendationsRequired -> true
            VisibilityCondition.LogInRequired -> sharedPreferences.customer != null
            VisibilityCondition.Sale -> product?.isOnSale == true
            VisibilityCondition.New -> product?.isNew == true
            VisibilityCondition.CustomerTag -> sharedPreferences.customer?.tags?.isNotEmpty() == true
            VisibilityCondition.IsDisplayingSubscriptionSelector -> product?.hasSubscriptionOptions == true
            VisibilityCondition.RecentlyViewedProductsNotEmpty -> sharedPreferences.recentlyViewed.isNotEmpty()
        }

    private fun matches(condition: ProductConditionConfig, product: ProductState?, rawProduct: Product?): Boolean {
        val value = condition.value
        val tags = rawProduct?.tagsSeparated ?: product?.metaFieldsTags.orEmpty()
        val metaFields = product?.metaFields.orEmpty()
        return when (condition.type) {
            ProductConditionType.CustomerTag -> sharedPreferences.customer?.tags?.contains(value) == true
            ProductConditionType.Unknown -> true
            // The remaining conditions look at a product; a page without one shows the module.
            else -> product == null || when (condition.type) {
                ProductConditionType.TAG -> tags.contains(value)
                ProductConditionType.HideIfContainsTag -> !tags.contains(value)
                ProductConditionType.HideIfContainsMetafieldKey -> metaFields.none { it.key == condition.key }
                ProductConditionType.DisplayIfContainsMetafieldKey -> metaFields.any { it.key == condition.key }
                ProductConditionType.ShowIfContainsMetafieldValue ->
                    metaFields.any { it.key == condition.key && it.value == value }
                ProductConditionType.IsDisplayingSubscriptionSelector -> product.hasSubscriptionOptions
                ProductConditionType.MinimumVariantCountThreshold ->
                    product.variations.size >= (value?.toIntOrNull() ?: 0)
                else -> true
            }
        }
    }

    // ---- home page modules ----

    /** Loads the posts of each blog post carousel's blog category, up to its numberOfPosts. */
    suspend fun processBlogPostCarousels(
        modules: List<ModuleConfig>,
        onResult: suspend (String, Result<List<BlogPost>>) -> Unit
    ) {
        for (module in modules.filter { it.moduleType == ModuleType.VBlogPostCarousel }) {
            val carousel = module.newAttributes as? VBlogPostCarousel ?: continue
            val result = runCatching {
                blogPostRepository.fetchPosts(carousel.blogCategory, "", SortOrder.DESC, "1")
                    ?.data?.blogPosts.orEmpty().take(carousel.numberOfPosts)
            }
            onResult(module.uuid, result)
        }
    }

    /** Loads the categories that each category grid module names (its categoryIds). */
    suspend fun processCategoryGrids(
        modules: List<ModuleConfig>,
        onResult: suspend (String, Result<List<Category>>) -> Unit
    ) = loadCategories(modules, ModuleType.VCategoryGrid, onResult)

    /** As processCategoryGrids, for the category carousels. */
    suspend fun processCategoryCarousels(
        modules: List<ModuleConfig>,
        onResult: suspend (String, Result<List<Category>>) -> Unit
    ) = loadCategories(modules, ModuleType.VCategoriesCarousel, onResult)

    private suspend fun loadCategories(
        modules: List<ModuleConfig>,
        type: ModuleType,
        onResult: suspend (String, Result<List<Category>>) -> Unit
    ) {
        for (module in modules.filter { it.moduleType == type }) {
            val ids = (module.newAttributes as? BaseCategoryCellView)?.categoryIds.orEmpty()
            onResult(module.uuid, runCatching { categoryRepository.getCategories(ids) })
        }
    }

    /** Pairs each custom image grid's images with their links. */
    suspend fun processCustomImageGrids(
        modules: List<ModuleConfig>,
        onResult: suspend (String, Result<List<VCustomImageGridItem>>) -> Unit
    ) {
        processImageGrids(modules) { key, items -> onResult(key, Result.success(items)) }
    }

    /** Hands each custom image grid's items to [imageCallback] under the module's uuid. */
    suspend fun processImageGrids(
        modules: List<ModuleConfig>,
        imageCallback: suspend (String, List<VCustomImageGridItem>) -> Unit
    ) {
        for (module in modules.filter { it.moduleType == ModuleType.VCustomImageGrid }) {
            val grid = module.newAttributes as? VCustomImageGrid ?: continue
            val items = grid.imageUrls.mapIndexed { index, url -> VCustomImageGridItem(url, grid.links?.getOrNull(index)) }
            imageCallback(module.uuid, items)
        }
    }

    /**
     * Loads the products of the page's product lists that show no product of the page: each
     * product grid's and category row's category (its categoryId; "recentlyViewed" the recently
     * viewed products), a grid's up to its productLimitDefault, and, on a page without a
     * [product] (whose recommendations processRecommendationModules loads), each recommendations
     * module's store recommendations (the products recommended for the recently viewed ones, else
     * the store's first), up to its productLimit. Each list goes to [callback] under the module's
     * placementId, else its uuid, with no source product.
     */
    suspend fun processProductLists(
        modules: List<ModuleConfig>,
        product: ProductState?,
        callback: suspend (ProductRecommendationKey, List<Product>) -> Unit
    ) {
        for (module in modules) {
            val (key, products) = when (val attributes = module.newAttributes) {
                is VProductGrid -> (attributes.placementId ?: module.uuid) to
                    attributes.categoryId?.let { categoryProducts(it) }?.take(attributes.productLimitDefault)
                is VCategoryRow -> module.uuid to attributes.categoryId?.let { categoryProducts(it) }
                is VProductRecommendations -> if (product != null) continue else (attributes.placementId ?: module.uuid) to
                    productsRepository.getRecommendedProducts(RecommendedProducts(emptyList())).products
                        .let { list -> attributes.productLimit?.let { list.take(it) } ?: list }
                else -> continue
            }
            callback(ProductRecommendationKey(key, ""), products ?: continue)
        }
    }

    private suspend fun categoryProducts(categoryId: String): List<Product> =
        if (categoryId == "recentlyViewed") {
            productsRepository.loadMissingProducts(sharedPreferences.recentlyViewed, null)
        } else {
            api.getCategoryProducts(categoryId, 20, null).getSuccessOrNull().orEmpty()
        }

    // ---- product page modules ----

    /** Builds the items of every image carousel for [product] and hands them on by module uuid. */
    suspend fun processImageCarousels(
        modules: List<ModuleConfig>,
        product: ProductState?,
        callback: suspend (String, List<VImageCarouselImageConfig>) -> Unit
    ) {
        for (module in modules.filter { it.moduleType == ModuleType.VImageCarousel }) {
            val carousel = module.newAttributes as? VImageCarousel ?: continue
            callback(module.uuid, buildImageCarouselItems(module.uuid, carousel, product))
        }
    }

    /**
     * The carousel's own images, or, when it names a product attribute, the product's images.
     * The first item starts selected.
     */
    suspend fun buildImageCarouselItems(
        key: String,
        carousel: VImageCarousel,
        product: ProductState?
    ): ArrayList<VImageCarouselImageConfig> {
        val urls = if (carousel.productAttribute != null && product != null) product.imagesUrl else carousel.images
        val items = ArrayList<VImageCarouselImageConfig>()
        urls.forEachIndexed { index, url ->
            val link = carousel.links?.getOrNull(index) ?: LinkConfig()
            items.add(VImageCarouselImageConfig(carousel.imageWidth ?: 0, link, url, index == 0))
        }
        return items
    }

    /** Loads the product's reviews once for every review cards module and hands them on. */
    suspend fun processReviewCards(
        modules: List<ModuleConfig>,
        product: ProductState,
        callback: suspend (String, JudgeMeResponse) -> Unit,
        onFailure: suspend (String) -> Unit
    ) {
        val cards = modules.filter { it.moduleType == ModuleType.VReviewCards }
        if (cards.isEmpty()) return
        val reviews = reviewRepository.getReviews(product.handle, product.id)
        for (module in cards) {
            if (reviews != null) callback(module.uuid, reviews) else onFailure(module.uuid)
        }
    }

    /**
     * Loads the recommendations of every recommendation module of the page for [product], and of
     * every expanding product list (all of them, under its placement id, else its uuid).
     */
    suspend fun processRecommendationModules(
        modules: List<ModuleConfig>,
        product: Product,
        callback: suspend (ProductRecommendationKey, List<Product>) -> Unit
    ) {
        for (module in modules.filter { it.moduleType == ModuleType.VExpandingProductList }) {
            val attributes = module.newAttributes as? VExpandingProductList ?: continue
            loadRecommendations(
                attributes.placementId ?: module.uuid, product.id, product.relatedProducts.map { it.productId },
                product.tagsSeparated, emptyList(), null, callback,
            )
        }
        for (module in modules.filter { it.moduleType == ModuleType.VProductRecommendations }) {
            val attributes = module.newAttributes as? VProductRecommendations ?: continue
            loadRecommendations(
                attributes.placementId ?: module.uuid,
                product.id,
                product.relatedProducts.map { it.productId },
                product.tagsSeparated,
                attributes.tagPrefixes,
                attributes.productLimit,
                callback
            )
        }
    }

    /**
     * Recommendations for one placement: the related products, else the products that carry the
     * source product's tags with one of [tagPrefixes]; the source product is left out, and at most
     * [limit] go to [callback].
     */
    suspend fun loadRecommendations(
        placementId: String,
        sourceId: String,
        relatedIds: List<String>,
        tags: List<String>,
        tagPrefixes: List<String>,
        limit: Int?,
        callback: suspend (ProductRecommendationKey, List<Product>) -> Unit
    ) {
        val products = if (relatedIds.isNotEmpty()) {
            productsRepository.loadMissingProducts(relatedIds, null)
        } else {
            val matching = tags.filter { tag -> tagPrefixes.isEmpty() || tagPrefixes.any { tag.startsWith(it) } }
            fetchProductsByTags(matching, sourceId)
        }
        val list = products.filter { it.id != sourceId }
        callback(ProductRecommendationKey(placementId, sourceId), if (limit != null) list.take(limit) else list)
    }

    /** The cached products that carry any of [tags], but [excludeId]. */
    suspend fun fetchProductsByTags(tags: List<String>, excludeId: String?): List<Product> =
        productsRepository.filterProducts { product ->
            product.id != excludeId && product.tagsSeparated.any { it in tags }
        }.toList()

    /** Builds the option selector rows from the product's options and the stock of each value. */
    fun buildOptionSelectorItems(product: ProductState?, variations: List<ProductVariationState>): List<OptionsSelectorItem>? {
        product ?: return null
        val identifiers = OptionIdentifier.values()
        return product.options.mapIndexedNotNull { index, option ->
            val identifier = identifiers.getOrNull(index) ?: return@mapIndexedNotNull null
            val display = HashMap<String, ProductVariationState>()
            val values = option.values.map { value ->
                val withValue = variations.filter { v -> v.options.any { it.name == option.name && it.value == value } }
                withValue.firstOrNull()?.let { display[value] = it }
                OptionsSelectorItemValue(value, withValue.any { it.isInStock })
            }
            OptionsSelectorItem(option.name, values, display, identifier)
        }
    }

    /** One answer of GET bundle-products for the product [id] (the bundle its page offers). */
    fun fetchBundle(id: String): Flow<ApiResult<ProductBundleResponse>> = flow { emit(api.getProductBundle(id)) }

    /** Loads the products of the product's bundle into the products cache. */
    suspend fun fetchBundleProducts(productId: String): List<Product> {
        val product = productRepository2.findCachedProduct(productId) ?: fetchProductById(productId) ?: return emptyList()
        val ids = product.shopTheLookProductIds.orEmpty()
        return if (ids.isEmpty()) emptyList() else productsRepository.loadMissingProducts(ids, null)
    }

    /** Puts the page's product first in the recently viewed list (without duplicates). */
    suspend fun saveProductToRecent(modules: List<ModuleConfig>, product: ProductState?) {
        product ?: return
        val recent = listOf(product.id) + sharedPreferences.recentlyViewed.filter { it != product.id }
        AppHelpers.putStringListPref((sharedPreferences as AppPrefs).prefs, "recentlyViewed", recent)
    }

    /**
     * Saves the data that [modules] show into the local caches: the products of their product
     * grids and the categories of their category modules. Suspends until both are stored.
     */
    suspend fun saveModules(modules: List<ModuleConfig>) {
        fetchProductsFromLocalPages(modules)
        fetchCollsFromLocalPages(modules)
    }

    /** Loads into the cache the products that the page's product grids name. */
    suspend fun fetchProductsFromLocalPages(modules: List<ModuleConfig>): List<Product> {
        val handles = modules.mapNotNull { (it.newAttributes as? com.dorravex.model.vlayout.VProductGrid)?.categoryId }
        if (handles.isEmpty()) return emptyList()
        val ids = handles.flatMap { categoryProducts(it) }.map { it.id }
        return productsRepository.loadMissingProducts(ids, null)
    }

    /** Loads the categories that the page's category modules show. */
    suspend fun fetchCollsFromLocalPages(modules: List<ModuleConfig>): List<Category> {
        if (modules.none { it.moduleType == ModuleType.VCategoryGrid || it.moduleType == ModuleType.VCategoriesCarousel }) return emptyList()
        return categoryRepository.getCategories(vennConfig.infoConfig.categoryImages.keys.toList())
    }

    /** Whether the page's product is in the wishlist, when the page has a bookmarks module. */
    suspend fun updateWishlistState(modules: List<ModuleConfig>, product: ProductState?): Boolean =
        product != null && wishlistRepository.containsProduct(product.id)

    /** Loads the recently viewed products when the page shows them. */
    suspend fun fetchRecentRelated(modules: List<ModuleConfig>): List<Product> {
        if (modules.none { it.visibilityCondition == VisibilityCondition.RecentlyViewedProductsNotEmpty }) return emptyList()
        val recent = sharedPreferences.recentlyViewed
        return if (recent.isEmpty()) emptyList() else productsRepository.loadMissingProducts(recent, null)
    }

    /** The product states of the recently viewed products, as the page's product cards show them. */
    suspend fun preloadProductState(mapper: ProductStateFactory, modules: List<ModuleConfig>): List<ProductState> =
        fetchRecentRelated(modules).map { mapper.createProductState(it, wishlistRepository.containsProduct(it.id)) }

    /** Loads the related products of the page's product into the cache. */
    suspend fun fetchProductById(modules: List<ModuleConfig>, product: ProductState): List<Product> {
        val ids = product.relatedProductIds.map { it.productId }
        return if (ids.isEmpty()) emptyList() else productsRepository.loadMissingProducts(ids, null)
    }

    private suspend fun fetchProductById(productId: String): Product? =
        productRepository2.observeProduct(productId).first().getOrNull()

    /** Loads one product by handle. */
    suspend fun fetchProductByHandle(handle: String): Product? =
        productRepository2.loadProductByHandle(handle).first().getOrNull()

    /** Loads the product that a product URL of the store names (its last path segment is the handle). */
    suspend fun fetchProductByUrl(url: String, fallbackId: String?): Product? {
        val handle = url.substringBefore('?').trimEnd('/').substringAfterLast('/')
        return fetchProductByHandle(handle) ?: fallbackId?.let { fetchProductById(it) }
    }

    /** The product, loaded into the cache; null while it can't be loaded. */
    suspend fun preloadProduct(productId: String): Flow<Product?> =
        productRepository2.observeProduct(productId).map { it.getOrNull() }

    /** As preloadProduct, also loading the product's related products into the cache. */
    suspend fun preloadProductAndRelated(productId: String): Flow<Product?> =
        preloadProduct(productId).onEach { product ->
            val ids = product?.relatedProducts?.map { it.productId }.orEmpty()
            if (ids.isNotEmpty()) productsRepository.loadMissingProducts(ids, null)
        }

    // ---- categories ----

    /** One category by handle; null when the store has none (the repository gives an empty one). */
    suspend fun fetchCategory(handle: String): Category? =
        categoryRepository.getCategory(handle).takeIf { it.id.isNotEmpty() }

    /** One category by id, looked up among the config's categories. */
    suspend fun fetchCategoryById(categoryId: String): Category? =
        categoryRepository.getCategories(vennConfig.infoConfig.categoryImages.keys.toList()).firstOrNull { it.id == categoryId }
            ?: fetchCategory(categoryId)

    /** The name of a category, or null when it can't be loaded. */
    suspend fun fetchCategoryName(handle: String): String? = fetchCategory(handle)?.name

    /** The categories of (id, handle) pairs, by their handles. */
    suspend fun fetchCategoriesByPairIds(pairs: List<Pair<String, String>>): List<Category> =
        categoryRepository.getCategories(pairs.map { it.second })

    // ---- account ----

    /** Loads the loyalty summary and stores it in [preferences]. */
    suspend fun refreshLoyaltySummary(preferences: VennSharedPreferences) {
        api.getLoyaltySummary().getSuccessOrNull()?.let { preferences.setLoyaltySummary(it) }
    }

    // ---- sharing and web basket ----

    /** The store URL of a product page, to share. */
    fun buildShareUrl(productUrl: String): String {
        if (productUrl.startsWith("http")) return productUrl
        return vennConfig.infoConfig.storeUrl.trimEnd('/') + "/" + productUrl.trimStart('/')
    }

    /** The products of a comma-separated id list, loaded together. */
    fun getProducts(productIds: String): Flow<List<Product>> = flow {
        emit(productsRepository.loadMissingProducts(productIds.split(",").filter { it.isNotBlank() }, null))
    }

    // ---- bookmarks ----

    /**
     * For each bookmarks row among [products] (the page's modules), hands [callback] the module's
     * uuid and a flow of the wishlist's entries with their products loaded; entries whose product
     * does not load are left out.
     */
    suspend fun processBookmarksRow(products: List<*>, callback: suspend (String, Flow<List<BookmarkItem>>) -> Unit) {
        for (module in products.filterIsInstance<ModuleConfig>().filter { it.moduleType == ModuleType.VBookmarksRow }) {
            callback(module.uuid, flow {
                val items = wishlistRepository.getItems()
                val loaded = productsRepository.loadMissingProducts(items.map { it.productId }, null)
                emit(items.mapNotNull { item -> loaded.find { it.id == item.productId }?.let { BookmarkItem(it, item.variationId) } })
            })
        }
    }
}
