/*
 * Turns a product into the ProductState that a product card displays, using the configuration, the
 * stored customer and the image preference context. createProductState first picks one variation
 * from the customer's wholesale status and the price-selection flags. It then derives the price
 * and discount from that variation, collects loyalty badges, overlay tags and additional tags, and
 * builds ordered image and media lists. Overlay tags and additional tags use the same
 * case-insensitive tag matching, the latter through buildTagStates. The class holds only read-only
 * dependencies, so each call reads the current customer afresh.
 */
package app.category

import app.currency.CurrencyHandler
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.prefs.PriceFormatter
import app.mapping.ProductVariationMapper
import app.repository.AppPrefs
import app.repository.CardPlacement
import app.storefront.ui.ComposeUtils
import app.storefront.ui.DiscountCalculator
import app.shared.ui.AppHelpers
import com.dorravex.model.api.BundleProductCheckoutItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.LoyaltyBadge
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.TagState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTagConfigV2
import com.dorravex.model.theme.product.ProductCardOrientation
import timber.log.Timber
import java.util.Locale

/**
 * Creates [ProductState] instances from Shopify [Product] objects.
 *
 * This class maps a full [Product] to a lightweight [ProductState]. It handles variation
 * selection (normal / wholesale / mid-price), price computation, image URL extraction,
 * tag building, and card display decisions.
 */
class ProductStateFactory(
    private val vennConfig: VennConfig,
    private val localFormat: PriceFormatter,
    private val imagePreferenceContext: ImagePreferenceContext,
    private val currencyHandler: CurrencyHandler,
    private val vennSharedPreferences: VennSharedPreferences
) {

    /**
     * Builds the full card state in one pass. The chosen variation feeds the prices and isOnSale,
     * the price state decides whether a sale overlay tag is added, and screenOrigin decides both
     * which images are picked and how the media is ordered. useLastImage affects only imageUrl.
     * imagesUrl and imagesList always keep the filtered order.
     */
    fun createProductState(
        product: Product,
        isWishlisted: Boolean,
        basketQuantity: ProductQuantityState = ProductQuantityState.Unknown,
        screenOrigin: CardPlacement = CardPlacement.PLP,
        useLastImage: Boolean = false,
        bundleProducts: List<BundleProductCheckoutItem>? = null
    ): ProductState {
        // The orientation is set here rather than passed in, so isCollectionGrid is true and both
        // the screen configuration and the additional tags resolve through the grid-cell settings.
        val productCardOrientation = ProductCardOrientation.VERTICAL
        val isCollectionGrid = productCardOrientation == ProductCardOrientation.VERTICAL
        // The cast requires the injected preferences to be an AppPrefs; any other implementation
        // makes it throw ClassCastException.
        val customer = (vennSharedPreferences as AppPrefs).customer
        val wholesaleTag = vennConfig.infoConfig.wholesaleTag
        var variationConfig: ProductVariationConfig? = null
        // A customer counts as wholesale only when a non-empty wholesale tag is configured and the
        // customer's tags contain it. A missing customer or missing tags give false.
        val wholesaleCustomer =
            (customer?.tags?.contains(wholesaleTag) == true && !wholesaleTag.isNullOrEmpty())
        if (wholesaleCustomer == true) {
            // The mid-price flag takes precedence over the most-expensive flag, so with both set a
            // wholesale customer gets getMidOrHighestPricedVariationWholesale. With neither set,
            // the lowest wholesale variation is used.
            variationConfig = when {
                vennConfig.infoConfig.useMidPriceVariationOrHighest -> product.getMidOrHighestPricedVariationWholesale()
                vennConfig.infoConfig.useMostExpensiveVariation -> product.getHighestPricedVariationWholesale()
                else -> product.getLowestPricedVariationWholesale()
            }
        } else if (vennConfig.infoConfig.useMidPriceVariationOrHighest) {
            variationConfig = product.getMidOrHighestPricedVariation()
        } else if (vennConfig.infoConfig.useMostExpensiveVariation) {
            // Prefers the highest-priced variation that is in stock and falls back to the highest
            // overall when none is in stock. The lowest-price branch below follows the same rule.
            variationConfig =
                product.getHighestPricedVariationInStock() ?: product.getHighestPricedVariation()
        } else {
            variationConfig = product.getLowestPricedVariationInStock() ?: product.getLowestPricedVariation()
        }
        // A badge is eligible when the product carries any of the badge's product tags and the
        // current customer carries any of its customer tags. With no customer, or with an empty
        // tag list on either side, the badge is skipped.
        val eligibleLoyaltyBadges = mutableListOf<LoyaltyBadge>()
        vennConfig.infoConfig.loyaltyBadges.forEach { badge ->
            val meetsCustomerRequirement = vennSharedPreferences.customer?.let { currentCust ->
                badge.productTags.any { productTag ->
                    product.tagsSeparated.contains(element = productTag)
                } && badge.customerTags.any { customerTag ->
                    currentCust.tags?.contains(element = customerTag) ?: false
                }
            } ?: false
            if (meetsCustomerRequirement) {
                Timber.e(message = "LOYALTY BADGE ${badge} MATCHED")
                eligibleLoyaltyBadges.add(element = badge)
            }
        }
        // Outfit-tagged or out-of-stock products still show the display price but get
        // PriceState.None with no discount. Only this branch can produce PriceState.OriginalPrice,
        // which the sale overlay tag depends on.
        val priceState: PriceState =
            if (!AppHelpers.hasOutfitTag(product, vennConfig) && !product.isOutOfStock(vennConfig.infoConfig)) {
                val currentPrice = currencyHandler.getVariationDisplayPrice(product, variationConfig)
                val productListingPrice = localFormat.formatPrice(currentPrice, null)
                val originalPrice = currencyHandler.getVariationPriceBigDecimal(product, variationConfig)
                // A discount exists only when the variation's base price exceeds its display
                // price. For example, a base price of 50 against a display price of 40 gives
                // Discounted with 50 formatted as the original price. Equal prices give None.
                val discountState = if (originalPrice > currentPrice) {
                    ProductDiscountState.Discounted(
                        originalPrice = localFormat.formatPrice(originalPrice, null),
                        percentage = DiscountCalculator.calculateDiscountPercentage(
                            price = currentPrice,
                            originalPrice = originalPrice
                        )
                    )
                } else {
                    ProductDiscountState.None
                }
                PriceState.OriginalPrice(
                    lowestPricedVariationPrice = productListingPrice,
                    discountState = discountState
                )
            } else {
                PriceState.None(
                    lowestPricedVariationPrice = localFormat.formatPrice(
                        price = currencyHandler.getVariationDisplayPrice(
                            product,
                            config = variationConfig
                        ), currencyCode = null
                    )
                )
            }

        // Reads the cell style for the orientation from screenConfigurations. The result is null
        // when the entry is absent or is not a VennStyles.
        val screenConfiguration = if (productCardOrientation == ProductCardOrientation.VERTICAL) {
            vennConfig.infoConfig.screenConfigurations[ScreenConfigurations.ProductGridCell] as? VennStyles
        } else {
            vennConfig.infoConfig.screenConfigurations[ScreenConfigurations.ProductListCell] as? VennStyles
        }
        // A few fields use fixed defaults: isLowStock and isFirstProductInList are always false,
        // and isRestockable is true when the product does not say. isSubscriptionOnly is true for
        // an exact "subscription-only" tag or when one-time purchase is disabled. note is filled
        // only from a Known basket quantity.
        return ProductState(
            id = product.id,
            isOnSale = variationConfig?.isOnSale == true,
            isOutOfStock = product.isOutOfStock(vennConfig.infoConfig),
            isLowStock = false,
            isNew = vennConfig.infoConfig.newInCornerTag?.let { product.tags.contains(it) } == true,
            isRestockable = product.isRestockable ?: true,
            hasSubscriptionOptions = product.variations.any { subscription -> subscription.sellingPlans.any() },
            isInWishlist = isWishlisted,
            brandName = product.vendor.uppercase(Locale.UK),
            productName = product.name.let {
                // Capitalises only the first character with the UK locale and leaves the rest
                // untouched, so "nike air" becomes "Nike air". An empty name is returned
                // unchanged.
                if (it.isNotEmpty()) it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(locale = Locale.UK) else char.toString()
                }
                else it
            },
            currentPrice = priceState,
            paginationCursor = product.shopifyCursor,
            imageUrl = (if (useLastImage) {
                // With useLastImage the last filtered image supplies imageUrl, otherwise the first
                // one does. When no image passes the filter, imageUrl becomes an empty string.
                ComposeUtils.filterImagesByAltText(
                    product,
                    imagePreferenceContext,
                    screenOrigin,
                    vennConfig,
                    true,
                )
                    .lastOrNull()
            } else {
                ComposeUtils.filterImagesByAltText(
                    product,
                    imagePreferenceContext,
                    screenOrigin,
                    vennConfig,
                    true,
                )
                    .firstOrNull()
            })?.url ?: "",
            productUrl = product.productUrl,
            imageOverlayTags = buildList {
                // Overlay tags are added in a fixed order: sale, then out of stock, then one for
                // each matching product tag. The sale tag appears only when a discount was
                // computed above and a cell tag of type "sale" (any case) is configured.
                if (priceState is PriceState.OriginalPrice && priceState.discountState is ProductDiscountState.Discounted) {
                    val theme =
                        vennConfig.theme2.productListTheme?.cellTags?.find { tag ->
                            tag.type.equals(
                                other = "sale",
                                ignoreCase = true
                            )
                        }
                    theme?.let {
                        add(
                            TagState(
                                type = theme.type,
                                label = theme.title,
                                theme = theme.labelStyle,
                                iconTheme = null
                            )
                        )
                    }
                }
                // Uses the first configured cell tag whose type is "outofstock", ignoring case.
                // Without such a configuration, no tag is added even when the product is out of
                // stock.
                if (product.isOutOfStock(vennConfig.infoConfig)) {
                    val theme =
                        vennConfig.theme2.productListTheme?.cellTags?.find { tag ->
                            tag.type.equals(
                                other = "outofstock",
                                ignoreCase = true
                            )
                        }
                    theme?.let {
                        add(
                            TagState(
                                type = theme.type,
                                label = theme.title,
                                theme = theme.labelStyle,
                                iconTheme = null
                            )
                        )
                    }
                }
                // Each product tag is matched case-insensitively against the tag field of the
                // configured cell tags, and the first match wins. Cell tags with a null tag never
                // match, and a product tag listed twice yields two overlays. Unlike the type-based
                // tags above, these carry the config's imageTheme as their icon.
                product.tagsSeparated.forEach { tag ->
                    val theme =
                        vennConfig.theme2.productListTheme?.cellTags?.find { listTag ->
                            listTag.tag?.equals(
                                other = tag,
                                ignoreCase = true
                            ) ?: false
                        }
                    theme?.let {
                        add(
                            TagState(
                                type = theme.type,
                                label = theme.title,
                                theme = theme.labelStyle,
                                iconTheme = it.imageTheme
                            )
                        )
                    }
                }
            },
            // Additional cell tags configured for the card style of the current orientation
            additionalTags = buildTagStates(
                product.tagsSeparated,
                if (isCollectionGrid) {
                    // Looks up the grid theme by the screen style found above. A missing style or
                    // missing entry yields an empty list, so no additional tags are built.
                    vennConfig.theme2.productCellGridTheme[screenConfiguration]?.additionalCellTags ?: emptyList()
                } else {
                    vennConfig.theme2.productCellListTheme[screenConfiguration]?.additionalCellTags ?: emptyList()
                }
            ),
            basketQuantity = basketQuantity,
            handle = product.getHandle(),
            options = product.options,
            variations = product.variations.map { ProductVariationMapper.toProductVariationState(it) },
            metaFields = product.metaFields?.map { metafield ->
                ProductMetaFieldState(
                    metafield.key,
                    metafield.value
                )
            } ?: listOf(),
            relatedProductIds = product.relatedProducts,
            loyaltyBadges = eligibleLoyaltyBadges,
            isPreview = product.isPreview(vennConfig.infoConfig),
            hasBundleProducts = product.hasBundleProducts,
            productBundle = bundleProducts,
            product = product,
            note = (basketQuantity as? ProductQuantityState.Known)?.note,
            cheapestSellingPlan = product.cheapestSellingPlan,
            cheapestPrice = localFormat.formatPrice(
                price = product.cheapestSellingPlan?.price?.amount?.toBigDecimal(),
                currencyCode = product.cheapestSellingPlan?.price?.currencyCode
            ),
            isSubscriptionOnly = (product.tagsSeparated.any { it == "subscription-only" } || !product.isOneTimePurchaseEnabled()) ,
            shopTheLookProductIds = product.shopTheLookProductIds,
            metaFieldsTags = product.tagsSeparated,
            relatedCategoryId = product.relatedCategory,
            imagesUrl = ComposeUtils.filterImagesByAltText(
                product,
                imagePreferenceContext,
                screenOrigin,
                vennConfig,
                true,
            )
                .map { it.url },
            isFirstProductInList = false,
            secondaryLabel = product.secondaryLabel,
            mediaList = with(imagePreferenceContext) {
                // Picks the alt-text preference for the screen the card is shown on. Other
                // placements, missing preferences or a null value for that screen all fall back to
                // altTextOfPreferredImages from the image preference context.
                val altText = vennConfig.infoConfig.imageAltTagPreferences
                    ?.let { prefs ->
                        when (screenOrigin) {
                            CardPlacement.PDP -> prefs.pdp
                            CardPlacement.PLP -> prefs.plp
                            CardPlacement.CART -> prefs.cart
                            CardPlacement.ORDER_HISTORY -> prefs.orders
                            CardPlacement.WISHLIST -> prefs.wishlist
                            else -> null
                        }
                    }
                    ?: altTextOfPreferredImages
                val altTextCollection = altTextCollectionHandlePreferredImage
                // The alt-text preference, when present, takes precedence over the
                // collection-handle preference. Neither branch drops any media; they only move the
                // matching items to the front.
                if (!altText.isNullOrEmpty()) {
                    // Uses substring matching, so items whose alt text contains the preference
                    // come first, in their original order, and all others follow. For example,
                    // with "model" and alt texts flat, model-front and null, the result is
                    // model-front, flat, null.
                    product.media.filter { it.altText?.contains(altText) == true } + product.media.filter { it.altText?.contains(altText) != true }
                } else if (!altTextCollection.isNullOrEmpty()) {
                    // Needs an exact match on one comma-separated, trimmed entry of the alt text.
                    // With "b", the alt text "a, b" matches but "bb" does not.
                    product.media.filter { productImageCand ->
                        productImageCand.altText?.split(",")?.any { it.trim() == altTextCollection } == true } + product.media.filter { productImageCand -> productImageCand.altText?.split(",")?.any { it.trim() == altTextCollection } != true }
                } else {
                    product.media
                }
            }, imagesList = ComposeUtils.filterImagesByAltText(
                product,
                imagePreferenceContext,
                screenOrigin,
                vennConfig,
                true,
            ),
            wholesalePricing = product.wholesalePricing,
            storeStock = product.storeStock,
            productPreview = product.productPreview
        )
    }

    /**
     * Returns one TagState for each input tag that matches a config's tag case-insensitively, in
     * the order of the input tags. Unmatched tags and configs with a null tag add nothing, and an
     * empty input gives an empty list.
     */
    fun buildTagStates(
        tag: List<String>,
        additionalCellTagTestAccount: List<ProductCellTagConfigV2>
    ) = buildList {
        tag.forEach { tag ->
            val theme =
                additionalCellTagTestAccount.find { listTag ->
                    listTag.tag?.equals(
                        other = tag,
                        ignoreCase = true
                    ) ?: false
                }
            theme?.let {
                add(
                    TagState(
                        type = theme.type,
                        label = theme.title,
                        theme = theme.labelStyle,
                        iconTheme = it.imageTheme
                    )
                )
            }
        }
    }
}
