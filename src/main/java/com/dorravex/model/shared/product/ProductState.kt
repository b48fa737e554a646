/*
 * ProductState holds one product's display, stock and pricing data for the UI, built from API and
 * config types. Its computed properties pick a representative variation by price and stock, and
 * the wholesale variants first swap in prices from wholesalePricing.
 * getProductVariationStateForPricing chooses among those properties using InfoConfig flags and the
 * customer's tags. The remaining methods read metaFields, metaFieldsTags and the product's tags to
 * build display text, filter lists and value lists, and getTheVariationName reads basketQuantity.
 */
package com.dorravex.model.shared.product

import com.dorravex.model.api.BundleProductCheckoutItem
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductPreview
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.api.product.StoreStock
import com.dorravex.model.api.product.WholesalePricing
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.LoyaltyBadge
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.vlayout.TextBoxProductAttribute
import java.util.Locale

/**
 * Because this is a data class, the var fields isInWishlist, product and fromBasketUpsell take
 * part in equals, hashCode and copy, and they can change after the state is built.
 */
data class ProductState(
    val id: String,
    val isOnSale: Boolean,
    val isOutOfStock: Boolean,
    val isLowStock: Boolean,
    val isNew: Boolean,
    val isRestockable: Boolean,
    val hasSubscriptionOptions: Boolean,
    var isInWishlist: Boolean,
    val brandName: String,
    val productName: String,
    val currentPrice: PriceState,
    val paginationCursor: String,
    val imageUrl: String,
    val productUrl: String,
    val imageOverlayTags: List<TagState>,
    val additionalTags: List<TagState>,
    val basketQuantity: ProductQuantityState,
    val handle: String,
    val options: List<OptionConfig>,
    val variations: List<ProductVariationState>,
    val metaFields: List<ProductMetaFieldState>,
    val relatedProductIds: List<RelatedProduct>,
    val loyaltyBadges: List<LoyaltyBadge>,
    val isPreview: Boolean,
    val hasBundleProducts: Boolean? = true,
    val productBundle: List<BundleProductCheckoutItem>? = null,
    var product: Product? = null,
    val note: String? = null,
    var fromBasketUpsell: Boolean = false,
    val cheapestSellingPlan: CheapestSellingPlan? = null,
    val cheapestPrice: String? = null,
    val isSubscriptionOnly: Boolean,
    val shopTheLookProductIds: List<String>? = null,
    val metaFieldsTags: List<String>,
    val relatedCategoryId: String? = null,
    val imagesUrl: List<String>,
    val isFirstProductInList: Boolean,
    val secondaryLabel: String? = null,
    val mediaList: List<ShopifyMedia>? = null,
    val imagesList: List<ImageConfig>? = null,
    val wholesalePricing: List<WholesalePricing> = emptyList(),
    val storeStock: Map<String, List<StoreStock>>? = null,
    val productPreview: ProductPreview? = null
) {
    // Returns null for an empty variations list, and the first one found when several share the
    // top price.
    val highestPricedVariation: ProductVariationState?
        get() = variations.maxByOrNull { it.price }

    // The sort is stable and ascending, so after dropping out-of-stock entries the last one is the
    // dearest in stock. It is null when no variation has maxQuantity above zero.
    val highestPricedVariationInStock: ProductVariationState?
        get() = variations.sortedBy { it.price }.filter { it.maxQuantity > 0 }.lastOrNull()

    // Each variation that has a wholesalePricing entry gets its price and originalPrice replaced,
    // falling back to its own values when an amount is missing. sortedBy orders null keys before
    // non-null ones, so the variations without pricing sit at the front.
    val highestPricedVariationWholesale: ProductVariationState?
        get() {
            // Variations without wholesale pricing become null entries
            val sortedVariations = variations.map { variation ->
                wholesalePricing.firstOrNull { it.variationId == variation.id }?.let { pricing ->
                    variation.copy(
                        price = pricing.price?.amount ?: variation.price,
                        originalPrice = pricing.compareAtPrice?.amount ?: variation.originalPrice
                    )
                }
            }.sortedBy { it?.price }
            // Prefers the dearest wholesale-priced variation in stock, then the last entry, then
            // the plain highest. For example, prices 10 and 20 with only the 20 repriced to 15
            // give [null, 15], and the result is the copy at 15.
            return sortedVariations.lastOrNull { it?.maxQuantity != null && it.maxQuantity > 0 }
                ?: sortedVariations.lastOrNull()
                ?: highestPricedVariation
        }

    val lowestPricedVariation: ProductVariationState?
        get() = variations.minByOrNull { it.price }

    val lowestPricedVariationInStock: ProductVariationState?
        get() = variations.sortedBy { it.price }.firstOrNull { it.maxQuantity > 0 }

    val lowestPricedVariationWholesale: ProductVariationState?
        get() {
            // Variations without wholesale pricing become null entries
            val sortedVariations = variations.map { variation ->
                wholesalePricing.firstOrNull { it.variationId == variation.id }?.let { pricing ->
                    variation.copy(
                        price = pricing.price?.amount ?: variation.price,
                        originalPrice = pricing.compareAtPrice?.amount ?: variation.originalPrice
                    )
                }
            }.sortedBy { it?.price }
            // The nulls sort first, so firstOrNull() gives null whenever any variation lacks
            // wholesale pricing. In that case an out-of-stock result falls through to
            // lowestPricedVariation.
            return sortedVariations.firstOrNull { it?.maxQuantity != null && it.maxQuantity > 0 }
                ?: sortedVariations.firstOrNull()
                ?: lowestPricedVariation
                ?: lowestPricedVariationInStock
        }

    // With an odd count this returns the median-priced variation whatever its stock. With an even
    // count it returns the dearest in-stock variation, or failing that the dearest one.
    val midOrHighestPricedVariation: ProductVariationState?
        get() {
            val sortedVariations = variations.sortedBy { it.price }
            return if (sortedVariations.size % 2 == 0) {
                sortedVariations.lastOrNull { it.maxQuantity > 0 } ?: sortedVariations.lastOrNull()
            } else {
                // For prices 5, 10 and 20 the index is 3 / 2 = 1, which gives the variation priced
                // 10.
                sortedVariations.getOrNull(sortedVariations.size / 2)
            }
        }

    val midOrHighestPricedVariationWholesale: ProductVariationState?
        get() {
            // Variations without wholesale pricing become null entries
            val sortedVariations = variations.map { variation ->
                wholesalePricing.firstOrNull { it.variationId == variation.id }?.let { pricing ->
                    variation.copy(
                        price = pricing.price?.amount ?: variation.price,
                        originalPrice = pricing.compareAtPrice?.amount ?: variation.originalPrice
                    )
                }
            }.sortedBy { it?.price }
            // An empty list has an even size, so lastOrNull returns null. Otherwise the even case
            // takes the last entry, which is non-null whenever at least one variation has
            // wholesale pricing.
            return if (sortedVariations.size % 2 == 0) {
                sortedVariations.lastOrNull()
            } else {
                // The size is odd here, so it is at least 1 and the index is in range. A median
                // that lacks wholesale pricing is null and falls back to the non-wholesale median.
                sortedVariations[sortedVariations.size / 2] ?: midOrHighestPricedVariation
            }
        }

    fun getProductVariationStateForPricing(selectedVariation: ProductVariationState? = null, customer: Customer?, infoConfig: InfoConfig): ProductVariationState? {
        // Wholesale applies only when a wholesale tag is configured and the customer's tags
        // contain it. A null customer disables it.
        val wholesaleEnabled = !infoConfig.wholesaleTag.isNullOrEmpty() && customer?.tags?.contains(infoConfig.wholesaleTag) == true
        val midPricedVariation = infoConfig.useMidPriceVariationOrHighest
        val shouldTakeMostExpensive = infoConfig.useMostExpensiveVariation
        // With wholesale enabled, prices come from the wholesale pricing; otherwise the selected or a fallback variation is used.
        val variation = if (wholesaleEnabled) {
            if (selectedVariation != null) {
                // Returns early with a repriced copy of the selected variation, or with null when
                // that variation has no wholesale entry.
                return wholesalePricing.firstOrNull { it.variationId == selectedVariation.id }?.let { pricing ->
                    selectedVariation.copy(
                        price = pricing.price?.amount ?: selectedVariation.price,
                        originalPrice = pricing.compareAtPrice?.amount
                            ?: selectedVariation.originalPrice
                    )
                }
            }
            // When both flags are set, the mid-price flag wins over the most-expensive flag.
            if (midPricedVariation) {
                midOrHighestPricedVariationWholesale
            } else if (shouldTakeMostExpensive) {
                highestPricedVariationWholesale
            } else {
                lowestPricedVariationWholesale
            }
        } else if (selectedVariation == null) {
            if (midPricedVariation) {
                midOrHighestPricedVariation
            } else if (shouldTakeMostExpensive) {
                // Prefers stock, and only falls back to an out-of-stock variation when none is
                // available.
                highestPricedVariationInStock ?: highestPricedVariation
            } else {
                lowestPricedVariationInStock ?: lowestPricedVariation
            }
        } else {
            // Outside wholesale, an explicit selection is used as given and no flags are
            // consulted.
            selectedVariation
        }

        return variation
    }

    // Turns Unicode line separators (U+2028) in the stored value into newlines so text views break
    // lines there.
    fun getTextByMetaFieldKey(key: String) =
        metaFields.firstOrNull { it.key == key }?.value?.replace("\u2028", "\n")

    // Returns the raw value without the line-separator replacement.
    fun getValueByMetaFieldKey(key: String) = metaFields.firstOrNull { it.key == key }?.value
    fun getTextByProductAttribute(
        productAttribute: TextBoxProductAttribute?,
        locale: Locale,
        sizeTypeTagPrefixes: List<String>,
        selectedVariation: ProductVariationState?
    ) = when (productAttribute) {
        TextBoxProductAttribute.Name -> productName
        TextBoxProductAttribute.Description -> product?.description
        TextBoxProductAttribute.Vendor -> product?.vendor
        TextBoxProductAttribute.VariationStock -> selectedVariation?.maxQuantity?.toString()
        TextBoxProductAttribute.VariationSku -> selectedVariation?.getSkuValue()
        // Matches the option name case-insensitively and returns that option's first value,
        // whether or not a variation is selected.
        TextBoxProductAttribute.VariationColor -> options.firstOrNull { it.name.lowercase() == "color" }?.values?.firstOrNull()
        // substringAfter returns the whole string when the delimiter is missing, so only the
        // casing that matches is stripped. For example, "brand_Acme" becomes "Acme". The result is
        // empty when there is no product or no such tag.
        TextBoxProductAttribute.BrandTag -> product?.tagsSeparated?.firstOrNull { it.lowercase(locale).startsWith("brand_") }?.substringAfter("Brand_")?.substringAfter("brand_")?.substringAfter("BRAND_") ?: ""
        TextBoxProductAttribute.SupplierTag -> product?.tagsSeparated?.firstOrNull { it.lowercase(locale).startsWith("supplier_") }?.substringAfter("Supplier_")?.substringAfter("supplier_")?.substringAfter("SUPPLIER_") ?: ""
        // The prefix match is case-sensitive, and each prefix is stripped in turn. With prefixes
        // ["size_"], the tag "size_EU" becomes "EU", and no matching tag gives an empty string.
        TextBoxProductAttribute.SizeType -> (product?.tagsSeparated?.firstOrNull { tag ->
            sizeTypeTagPrefixes.any { tag.startsWith(it) }
        } ?: "").let { tag ->
            sizeTypeTagPrefixes.fold(tag) { acc, prefix -> acc.substringAfter(prefix) }
        }
        TextBoxProductAttribute.SecondaryLabel -> product?.secondaryLabel
        TextBoxProductAttribute.Option1 -> selectedVariation?.option1?.value
        TextBoxProductAttribute.Option2 -> selectedVariation?.option2?.value
        TextBoxProductAttribute.Option3 -> selectedVariation?.option3?.value
        else -> null
    }

    // True only when previewTag is non-null and equals a product tag exactly. This is separate
    // from the isPreview field.
    fun isPreview(previewTag: String?): Boolean = previewTag?.let {
        product?.tagsSeparated?.any { tag -> tag == previewTag } ?: false
    } ?: false
    // True for zero variations as well as for two or more.
    fun shouldShowSingleVariation(): Boolean = variations.size != 1

    fun getFilterMetaFieldList(
        themeMetafieldKeyList: List<String>,
        themeMetafieldSuffixList: List<String>?
    ): List<MetaFieldTags> {
        // Each tag is split at its first colon, and tags without a colon are dropped.
        return metaFieldsTags
            .mapNotNull { tag ->
                val separatorIndex = tag.indexOf(":")
                if (separatorIndex != -1) {
                    MetaFieldTags(tag.substring(0, separatorIndex), tag.substring(separatorIndex + 1))
                } else {
                    null
                }
            }.let { tags ->
                themeMetafieldKeyList.flatMap { metaFieldKey ->
                    val filterTags = tags.filter { it.key == metaFieldKey }
                    // indexOf finds the first position of the key, so repeated keys share the
                    // first key's suffix, and a missing suffix becomes empty.
                    val suffix = themeMetafieldSuffixList?.getOrNull(themeMetafieldKeyList.indexOf(metaFieldKey))
                        ?: ""
                    // Every theme key yields at least one entry. For tags ["material:cotton"],
                    // keys ["material","fit"] and suffixes ["%"], the result is material=cotton%,
                    // fit=null.
                    if (filterTags.isEmpty()) {
                        listOf(MetaFieldTags(metaFieldKey, null))
                    } else {
                        filterTags.map { MetaFieldTags(it.key, it.value + suffix) }
                    }
                }
            }
    }

    fun findMetafieldOrTagList(
        keys: List<String>,
        tagKeys: List<String>,
        metafieldKeys: List<String>
    ): List<String> {
        // Only the first non-empty key list is used, in the order keys, then tagKeys, then
        // metafieldKeys.
        return if (keys.isNotEmpty()) {
            val productMetafieldsValues = metaFields
                .filter { keys.contains(it.key) }
                .map { it.value }

            // Tag values are taken from the segment between the first and second colon, so "a:b:c"
            // gives "b", and tags without a colon are dropped.
            val productMetafieldsTags = product?.tagsSeparated?.filter {
                keys.any { metafieldKey ->
                    it.startsWith(metafieldKey)
                }
            }?.mapNotNull { productMetafieldTag ->
                productMetafieldTag.split(":").getOrNull(1)
            } ?: emptyList()

            // Metafield values come before tag values, and duplicates are kept.
            productMetafieldsValues + productMetafieldsTags
        } else if (tagKeys.isNotEmpty()) {
            product?.tagsSeparated?.filter {
                tagKeys.any { metafieldKey ->
                    it.startsWith(metafieldKey)
                }
            }?.mapNotNull { productMetafieldTag ->
                productMetafieldTag.split(":").getOrNull(1)
            } ?: emptyList()
        } else if (metafieldKeys.isNotEmpty()) {
            metaFields
                .filter { metafieldKeys.contains(it.key) }
                .map { it.value }
        } else {
            emptyList()
        }
    }

    fun getVariationState(variationId: String?): ProductVariationState? {
        // Returns the first variation with a matching id, or null when none matches.
        return variations.firstOrNull { it.id == variationId }
    }

    fun getTheVariationName(variationId: String?, sellingPlanId: String?): String {
        // The selling plan is looked up only within the matching variation.
        val sellingPlan = variations.firstOrNull { it.id == variationId }
            ?.sellingPlans?.firstOrNull { it.id == sellingPlanId }

        // The name is only available when basketQuantity is the Known case.
        val variationOptions = (basketQuantity as? ProductQuantityState.Known)?.variationName
        // A matching selling plan's name is appended on a new line, and orEmpty turns a null
        // result into an empty string.
        return when {
            sellingPlan != null -> {
                "$variationOptions\n${sellingPlan.name}"
            }
            else -> variationOptions
        }.orEmpty()
    }
}
