/*
 * Holds a serializable product record and derives variation choices, a URL handle and tag-based
 * flags from its fields. Most helpers pick a variation by price or by stock. The wholesale
 * versions first make copies of variations with prices taken from wholesalePricing entries matched
 * by variationId, then fall back to the retail helpers. Tag checks split the tags string into
 * exact entries, and isPreview and isOutOfStock also use a tag from an InfoConfig. Every call
 * recomputes its result from the fields and changes nothing.
 */
package com.dorravex.model.api.product

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional and fills in
 * the default when its key is missing.
 */
@Serializable
data class Product(
    val id: String = "",
    val name: String = "",
    val vendor: String = "",
    val media: List<ShopifyMedia> = emptyList(),
    val description: String = "",
    val htmlDescription: String = "",
    val images: List<ImageConfig> = emptyList(),
    val options: List<OptionConfig> = emptyList(),
    val variations: List<ProductVariationConfig> = emptyList(),
    val productUrl: String = "",
    @SerialName("metafields") val metaFields: List<MetaFieldConfig>? = null,
    val shopifyCursor: String = "",
    val tags: String = "",
    @SerialName("monograms") val monogramRules: MonogramRules? = null,
    val relatedProducts: List<RelatedProduct> = emptyList(),
    val internationalPricing: List<InternationalPricing> = emptyList(),
    val relatedCategory: String? = null,
    val wholesalePricing: List<WholesalePricing> = emptyList(),
    val cheapestSellingPlan: CheapestSellingPlan? = null,
    val shopTheLookProductIds: List<String>? = null,
    val secondaryLabel: String? = null,
    val hasBundleProducts: Boolean? = null,
    val isRestockable: Boolean? = null,
    val storeStock: Map<String, List<StoreStock>>? = null,
    val productPreview: ProductPreview? = null
) {


    fun getDefaultVariation(): ProductVariationConfig? {
        // The first variation in list order, or null when there are no variations.
        return variations.getOrNull(0)
    }

    fun getDisplayNameWithVariant(variationConfig: ProductVariationConfig): String {
        // With variations named "Red" and product name "Shirt", this gives "Red - Shirt" when the
        // product has two or more variations and just "Shirt" when it has one. The argument is not
        // checked against this product's list.
        return if (variations.size > 1)
            "${variationConfig.variationName} - $name"
        else
            name
    }


    fun getFirstVariationInStock(): ProductVariationConfig? {
        // Zero or negative quantities count as out of stock.
        return variations.firstOrNull { it.quantity > 0 }
    }


    fun getHandle(): String {
        // Removes every "/products/" substring, so "/products/blue-mug" becomes "blue-mug". Other
        // path prefixes stay in the result.
        return this.productUrl.replace(
            "/products/",
            ""
        )
    }


    fun getHighestPricedVariation(): ProductVariationConfig? {
        var returnVariations: ProductVariationConfig? = null
        for (variationConfig in this.variations) {
            if (null == returnVariations) {
                returnVariations = variationConfig
            } else {
                // A strictly lower earlier price is needed to switch, so among equal highest
                // prices the first one in list order is kept.
                if (java.lang.Double.compare(returnVariations.price, variationConfig.price) < 0) {
                    returnVariations = variationConfig
                }
            }
        }
        return returnVariations
    }


    fun getHighestPricedVariationInStock(): ProductVariationConfig? {
        // sortedBy keeps equal prices in list order, and asReversed flips that order. So among
        // equal top prices, the last in stock in the original list wins.
        return variations.sortedBy {
            it.price
        }.asReversed().firstOrNull {
            it.quantity > 0
        }
    }


    // Variations with matching wholesale pricing get its prices applied; the others map to null.
    fun getHighestPricedVariationWholesale(): ProductVariationConfig? {
        return variations.map { variation ->
            val wholesalePrice = wholesalePricing.find { it.variationId == variation.variationId }
            // A missing wholesale amount keeps the retail value for that field.
            wholesalePrice?.let {
                variation.copy(
                    price = it.price?.amount ?: variation.price,
                    originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                )
            }
        }.sortedBy {
            // Nulls sort before every price, so after reversing they come last, and the null check
            // below skips them.
            it?.price
        }.asReversed().firstOrNull {
            it != null && it.quantity > 0
        } ?:
        variations.map { variation ->
            val wholesalePrice = wholesalePricing.find { it.variationId == variation.variationId }
            wholesalePrice?.let {
                variation.copy(
                    price = it.price?.amount ?: variation.price,
                    originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                )
            }
        }.sortedBy {
            // Reached when no wholesale copy is in stock. It then takes the highest wholesale copy
            // regardless of stock. The result is null only when no variation has a wholesale
            // entry.
            it?.price
        }.lastOrNull() ?: getHighestPricedVariation()
    }


    fun getLowestPricedVariation(): ProductVariationConfig? {
        var returnVariations: ProductVariationConfig? = null
        for (variationConfig in this.variations) {
            if (null == returnVariations) {
                returnVariations = variationConfig
            } else {
                if (java.lang.Double.compare(returnVariations.price, variationConfig.price) > 0) {
                    returnVariations = variationConfig
                }
            }
        }
        return returnVariations
    }


    fun getLowestPricedVariationInStock(): ProductVariationConfig? {
        return variations.sortedBy {
            it.price
        }.firstOrNull {
            // Takes the cheapest variation with quantity above zero; equal prices keep list order.
            it.quantity > 0
        }
    }



    // Variations with matching wholesale pricing get its prices applied; the others map to null.
    fun getLowestPricedVariationWholesale(): ProductVariationConfig? {
        return variations.map { variation ->
            val wholesalePrice = wholesalePricing.find { it.variationId == variation.variationId }
            wholesalePrice?.let {
                variation.copy(
                    price = it.price?.amount ?: variation.price,
                    originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                )
            }
        }.sortedBy {
            // Ascending with nulls first, so the filter below skips variations that have no
            // wholesale entry.
            it?.price
        }.firstOrNull {
            it != null && it.quantity > 0
        } ?:
        variations.map { variation ->
            val wholesalePrice = wholesalePricing.find { it.variationId == variation.variationId }
            wholesalePrice?.let {
                variation.copy(
                    price = it.price?.amount ?: variation.price,
                    originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                )
            }
        }.sortedBy {
            // With no stocked wholesale copy, this is null whenever any variation lacks a
            // wholesale entry, because that null sorts first. The retail lowest price is used
            // then.
            it?.price
        }.firstOrNull() ?:
        getLowestPricedVariation() ?: getLowestPricedVariationInStock()
    }



    // Even count: highest priced in stock (or highest); odd count: the middle one.
    fun getMidOrHighestPricedVariation(): ProductVariationConfig? {
        // Prices [5, 10, 15] give 10 whatever its stock. Prices [5, 10, 15, 20] give the highest
        // priced one in stock, or 20 if none is.
        with(variations.sortedBy { it.price }) {
            return if ((size % 2) == 0)
                asReversed().firstOrNull {
                    it.quantity > 0
                } ?: lastOrNull()
            else {
                getOrNull(size/2)
            }
        }
    }


    fun getMidOrHighestPricedVariationWholesale(): ProductVariationConfig? {
        with(variations.map { variation ->
            val wholesalePrice = wholesalePricing.find { it.variationId == variation.variationId }
            wholesalePrice?.let {
                variation.copy(
                    price = it.price?.amount ?: variation.price,
                    originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                )
            }
        }.sortedBy { it?.price }) {
            return if ((size % 2) == 0)
                // The last entry is null only when no variation has wholesale pricing, since nulls
                // sort first, which falls back to the retail middle or highest variation.
                lastOrNull() ?: getMidOrHighestPricedVariation()
            else {
                // Nulls fill the front of the list, so the middle can be null. Three variations
                // with only one wholesale entry sort as [null, null, w], and the retail result is
                // used.
                getOrNull(size/2) ?: getMidOrHighestPricedVariation()
            }
        }
    }


    fun getProductVariationConfigById(variationId: String): ProductVariationConfig? {
        // The first match in list order, or null if none matches.
        return variations.find {
            it.variationId == variationId
        }
    }


    fun getTagIsExist(condition: String): Boolean {
        // Matching is exact and case-sensitive.
        return tagsSeparated.any { it == condition }
    }

    val tagsSeparated: List<String>
        get() {
            // Only the exact ", " separator splits, so "a,b" stays one entry and a leading or
            // trailing space on an entry is kept.
            return tags.split(", ")
        }

    fun getVariationOutInStock(): Boolean  {
        // True only for a quantity of exactly zero; negative quantities do not count here.
        return variations.any { it.quantity == 0 }
    }

    fun isOneTimePurchaseEnabled(): Boolean {
        // False if any selling plan on any variation requires a selling plan. A null
        // requiresSellingPlan counts as not required, and a product with no variations gives true.
        return !variations.flatMap {
            it.sellingPlans
        }.any {
            it.requiresSellingPlan == true
        }
    }

    fun isOutOfStock(vennConfig: InfoConfig): Boolean {
        // A preview product is never reported out of stock, even when no variation has stock.
        return getFirstVariationInStock() == null && !isPreview(vennConfig)
    }

    fun isPreview(vennConfig: InfoConfig): Boolean {
        // Without a configured preview tag, no product is a preview.
        return vennConfig.productPreviewTag?.let {
            tagsSeparated.contains(it)
        } ?: false
    }

    val isVennStory: Boolean
        get() {
            // True when either of the two literal tags is present.
            return tagsSeparated.contains("venn-story") || tagsSeparated.contains("venn-product-story")
        }

}
