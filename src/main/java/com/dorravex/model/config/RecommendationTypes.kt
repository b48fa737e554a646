/*
 * Lists the kinds of recommendation, each mapped to the name it takes in serialized form.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RecommendationTypes {
    @SerialName("nostoRelatedProducts")
    NostoRelatedProducts,

    @SerialName("productTag")
    ProductTag,

    @SerialName("relatedCategory")
    RelatedCategory,

    /**
     * The constant name differs from its serialized name, which is shopify.
     */
    @SerialName("shopify")
    RecommendedShopify,

    @SerialName("recentlyViewed")
    RecentlyViewed,

    @SerialName("category")
    Category,

    @SerialName("shopTheLook")
    ShopTheLook,

    @SerialName("shopifyLocal")
    ShopifyLocal,

    @SerialName("nostoMostBought")
    NostoMostBought,

    /** A photo grid showing the recommended products' gallery (ComposeUiHelper.RecommendationGallery). */
    @SerialName("gallery")
    GALLERY,

    /**
     * Unknown has no SerialName, so its serialized name is the constant's own identifier.
     */
    Unknown
}
