/*
 * Lists the module kinds a layout configuration can name in its moduleType field, each with a
 * fixed JSON string. ModuleConfig decodes this enum and passes the value to newAttributesFor,
 * which picks the attributes class to decode for each kind.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every named constant's SerialName equals the constant's own name. The annotations therefore do
 * not change the JSON text today, but they keep it fixed if a constant is renamed in Kotlin.
 * Declaration order has no effect on the JSON, but ordinal values shift if a constant is inserted
 * or moved.
 */
@Serializable
enum class ModuleType {
    /**
     * Adding a constant here also needs a branch in ModuleConfig's newAttributesFor. Without one,
     * its else branch returns null newAttributes for that constant.
     */
    @SerialName("VSubscriptionSelector")
    VSubscriptionSelector,

    @SerialName("VHorizontalStackButton")
    VHorizontalStackButton,

    @SerialName("VProductTags")
    VProductTags,

    @SerialName("VSpacer")
    VSpacer,

    @SerialName("VProductPriceBar")
    VProductPriceBar,

    @SerialName("VExpandingLinkList")
    VExpandingLinkList,

    @SerialName("VImageWithPadding")
    VImageWithPadding,

    @SerialName("VVideoPlayer")
    VVideoPlayer,

    @SerialName("VFixedWidthButton")
    VFixedWidthButton,

    @SerialName("VTextBox")
    VTextBox,

    @SerialName("VBlogPostCarousel")
    VBlogPostCarousel,

    @SerialName("VGallery")
    VGallery,

    @SerialName("VProductInfoBar")
    VProductInfoBar,

    @SerialName("VProductQuantityPicker")
    VProductQuantityPicker,

    @SerialName("VSingleVariationSelector")
    VSingleVariationSelector,

    @SerialName("VProductPhotoGrid")
    VProductPhotoGrid,

    @SerialName("VExpandingTextView")
    VExpandingTextView,

    @SerialName("VLoyaltyCalculation")
    VLoyaltyCalculation,

    @SerialName("VProductRecommendations")
    VProductRecommendations,

    @SerialName("VCategoriesCarousel")
    VCategoriesCarousel,

    @SerialName("VCategoryRow")
    VCategoryRow,

    @SerialName("VBookmarksRow")
    VBookmarksRow,

    @SerialName("VImageCarousel")
    VImageCarousel,

    @SerialName("VCustomImageGrid")
    VCustomImageGrid,

    @SerialName("VStackImage")
    VStackImage,

    @SerialName("VProductGrid")
    VProductGrid,

    @SerialName("VCountdown")
    VCountdown,

    @SerialName("VReviewCards")
    VReviewCards,

    @SerialName("VSlidingButtonBar")
    VSlidingButtonBar,

    @SerialName("VCategoryGrid")
    VCategoryGrid,

    @SerialName("VProductNote")
    VProductNote,

    @SerialName("VDropdownVariationSelector")
    VDropdownVariationSelector,

    @SerialName("VLoyaltyTierTitle")
    VLoyaltyTierTitle,

    @SerialName("VVirtualWalletCard")
    VVirtualWalletCard,

    @SerialName("VLoyaltyPointsSummary")
    VLoyaltyPointsSummary,

    @SerialName("VLoyaltyTierImageLinks")
    VLoyaltyTierImageLinks,

    @SerialName("VLoyaltyRewardsCarousel")
    VLoyaltyRewardsCarousel,

    @SerialName("VLoyaltyBarcodeCard")
    VLoyaltyBarcodeCard,

    @SerialName("VLoyaltyNextTierRequirements")
    VLoyaltyNextTierRequirements,

    @SerialName("VDeliveryDateInfo")
    VDeliveryDateInfo,

    @SerialName("VLoyaltyPointsCalculator")
    VLoyaltyPointsCalculator,

    @SerialName("VSearchBar")
    VSearchBar,

    @SerialName("VProductTagCarousel")
    VProductTagCarousel,

    @SerialName("VRelatedProductsCarousel")
    VRelatedProductsCarousel,

    @SerialName("VRelatedProductsSelector")
    VRelatedProductsSelector,

    @SerialName("VDoubleLabel")
    VDoubleLabel,

    @SerialName("VOptionsSelector")
    VOptionsSelector,

    @SerialName("VSubModule")
    VSubModule,

    @SerialName("VRelatedProductsGrid")
    VRelatedProductsGrid,

    @SerialName("VExpandingProductList")
    VExpandingProductList,

    /**
     * Has no SerialName, so its JSON name is the constant's own name, Unknown. ModuleConfig uses
     * it as the default when moduleType is absent, and newAttributesFor returns null for it.
     */
    Unknown
}
