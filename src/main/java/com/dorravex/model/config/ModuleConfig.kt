/*
 * Models one configurable layout module decoded from JSON, and converts font names to and from
 * their enum. A ModuleConfig keeps its attributes as a raw JsonObject and reads that object in two
 * ways, both with a getDefaultJson() instance. Once, at construction, it decodes it into a
 * module-specific VLayoutItemAttributes chosen by moduleType through the companion's
 * newAttributesFor. On every read of attributes, it decodes it again into the general
 * AttributesConfig. Identity rests on a random uuid created outside serialization, so equality and
 * hashing ignore content. The two top-level extensions map FontType to its lower-camel string form
 * and back.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.getDefaultJson
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VCategoriesCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VDropdownVariationSelector
import com.dorravex.model.vlayout.VExpandingLinkList
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VFixedWidthButton
import com.dorravex.model.vlayout.VGallery
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VLayoutItemAttributes
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyCalculation
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VProductNote
import com.dorravex.model.vlayout.VProductPhotoGrid
import com.dorravex.model.vlayout.VProductPriceBar
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VProductTags
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.model.vlayout.VRelatedProductsGrid
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.model.vlayout.VSlidingButtonBar
import com.dorravex.model.vlayout.VSpacer
import com.dorravex.model.vlayout.VStackImage
import com.dorravex.model.vlayout.VSubModule
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VTextBox
import com.dorravex.model.vlayout.VVideoPlayer
import com.dorravex.model.vlayout.VVirtualWalletCard
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * Decoded and encoded with kotlinx.serialization, with moduleType defaulting to Unknown and
 * rawAttributes to an empty object when their keys are absent. newAttributes is computed in the
 * class body, so it runs each time an instance is built, including through copy. Any exception
 * thrown while decoding rawAttributes escapes the constructor and fails the whole module. The
 * attributes getter has no cache and decodes rawAttributes again on every access. uuid and
 * androidAttributesConfig are Transient, so they must keep default values and are never read from
 * JSON.
 */
@Serializable
data class ModuleConfig(
    val moduleType: ModuleType = ModuleType.Unknown,
    val height: Int? = null,
    val heightMultiplier: Double? = null,
    val visibilityCondition: VisibilityCondition? = null,
    val productConditions: List<ProductConditionConfig> = emptyList(),
    val requiresProductsInCategoryId: String? = null,
    @SerialName("attributes") val rawAttributes: JsonObject = JsonObject(emptyMap()),
    /**
     * List of page types where this module should be displayed.
     */
    val pageType: List<String>? = null,

    /**
     * Android-specific attributes.
     * This field is not part of JSON serialization.
     */
    @Transient
    val androidAttributesConfig: AndroidAttributesConfig = AndroidAttributesConfig(),

    @Transient
    val uuid: String = UUID.randomUUID().toString()
) {
    // Typed attributes decoded from rawAttributes according to moduleType
    val newAttributes: VLayoutItemAttributes? = newAttributesFor(moduleType, rawAttributes)

    /**
     * Parses the raw JSON attributes into a structured AttributesConfig object.
     */
    val attributes: AttributesConfig
        get() = getDefaultJson().decodeFromJsonElement(AttributesConfig.serializer(), rawAttributes)

    /**
     * Equality uses uuid alone and replaces the data-class comparison of fields. Two instances
     * decoded from identical JSON get different random uuids and so are not equal. copy passes the
     * existing uuid along, so a copy with changed fields, for example copy(height = 40), still
     * equals its source. As a result, a module keeps its identity in sets and maps across such
     * edits as long as uuid is not given a new value.
     */
    override fun equals(other: Any?): Boolean = uuid == (other as? ModuleConfig)?.uuid

    /**
     * Returns the hash of uuid alone, to agree with equals.
     */
    override fun hashCode(): Int = uuid.hashCode()


    companion object {
        // Maps each module type to the serializer of its attributes class and decodes
        // rawAttributes with it. Every ModuleType constant except Unknown has its own branch, so
        // the else branch is reached only for Unknown and returns null. Because else is present,
        // the compiler does not flag a new ModuleType constant missing here, and such a constant
        // would silently yield null newAttributes until a branch is added.
        private fun newAttributesFor(moduleType: ModuleType, rawAttributes: JsonObject): VLayoutItemAttributes? {
            // One Json instance is taken per call and used by whichever branch matches. Its
            // settings decide how unknown keys or missing fields in rawAttributes are handled.
            val json = getDefaultJson()
            return when (moduleType) {
                // Each branch returns its own concrete class, and the when compiles against the
                // VLayoutItemAttributes? return type only because every one of those classes is a
                // subtype of VLayoutItemAttributes.
                ModuleType.VSubscriptionSelector -> json.decodeFromJsonElement(VSubscriptionSelector.serializer(), rawAttributes)
                ModuleType.VLoyaltyTierImageLinks -> json.decodeFromJsonElement(VLoyaltyTierImageLinks.serializer(), rawAttributes)
                ModuleType.VLoyaltyPointsSummary -> json.decodeFromJsonElement(VLoyaltyPointsSummary.serializer(), rawAttributes)
                ModuleType.VLoyaltyTierTitle -> json.decodeFromJsonElement(VLoyaltyTierTitle.serializer(), rawAttributes)
                ModuleType.VLoyaltyRewardsCarousel -> json.decodeFromJsonElement(VLoyaltyRewardsCarousel.serializer(), rawAttributes)
                ModuleType.VVirtualWalletCard -> json.decodeFromJsonElement(VVirtualWalletCard.serializer(), rawAttributes)
                ModuleType.VReviewCards -> json.decodeFromJsonElement(VReviewCards.serializer(), rawAttributes)
                ModuleType.VExpandingTextView -> json.decodeFromJsonElement(VExpandingTextView.serializer(), rawAttributes)
                ModuleType.VImageWithPadding -> json.decodeFromJsonElement(VImageWithPadding.serializer(), rawAttributes)
                ModuleType.VSpacer -> json.decodeFromJsonElement(VSpacer.serializer(), rawAttributes)
                ModuleType.VTextBox -> json.decodeFromJsonElement(VTextBox.serializer(), rawAttributes)
                ModuleType.VGallery -> json.decodeFromJsonElement(VGallery.serializer(), rawAttributes)
                ModuleType.VProductGrid -> json.decodeFromJsonElement(VProductGrid.serializer(), rawAttributes)
                ModuleType.VLoyaltyBarcodeCard -> json.decodeFromJsonElement(VLoyaltyBarcodeCard.serializer(), rawAttributes)
                ModuleType.VLoyaltyNextTierRequirements -> json.decodeFromJsonElement(VLoyaltyNextTierRequirements.serializer(), rawAttributes)
                ModuleType.VSingleVariationSelector -> json.decodeFromJsonElement(VSingleVariationSelector.serializer(), rawAttributes)
                ModuleType.VDeliveryDateInfo -> json.decodeFromJsonElement(VDeliveryDateInfo.serializer(), rawAttributes)
                ModuleType.VLoyaltyPointsCalculator -> json.decodeFromJsonElement(VLoyaltyPointsCalculator.serializer(), rawAttributes)
                ModuleType.VSearchBar -> json.decodeFromJsonElement(VSearchBar.serializer(), rawAttributes)
                ModuleType.VHorizontalStackButton -> json.decodeFromJsonElement(VHorizontalStackButton.serializer(), rawAttributes)
                ModuleType.VProductTags -> json.decodeFromJsonElement(VProductTags.serializer(), rawAttributes)
                ModuleType.VProductPriceBar -> json.decodeFromJsonElement(VProductPriceBar.serializer(), rawAttributes)
                ModuleType.VBlogPostCarousel -> json.decodeFromJsonElement(VBlogPostCarousel.serializer(), rawAttributes)
                ModuleType.VExpandingLinkList -> json.decodeFromJsonElement(VExpandingLinkList.serializer(), rawAttributes)
                ModuleType.VFixedWidthButton -> json.decodeFromJsonElement(VFixedWidthButton.serializer(), rawAttributes)
                ModuleType.VProductInfoBar -> json.decodeFromJsonElement(VProductInfoBar.serializer(), rawAttributes)
                ModuleType.VProductQuantityPicker -> json.decodeFromJsonElement(VProductQuantityPicker.serializer(), rawAttributes)
                ModuleType.VVideoPlayer -> json.decodeFromJsonElement(VVideoPlayer.serializer(), rawAttributes)
                ModuleType.VBookmarksRow -> json.decodeFromJsonElement(VBookmarksRow.serializer(), rawAttributes)
                ModuleType.VCategoriesCarousel -> json.decodeFromJsonElement(VCategoriesCarousel.serializer(), rawAttributes)
                ModuleType.VCategoryGrid -> json.decodeFromJsonElement(VCategoryGrid.serializer(), rawAttributes)
                ModuleType.VCategoryRow -> json.decodeFromJsonElement(VCategoryRow.serializer(), rawAttributes)
                ModuleType.VCountdown -> json.decodeFromJsonElement(VCountdown.serializer(), rawAttributes)
                ModuleType.VCustomImageGrid -> json.decodeFromJsonElement(VCustomImageGrid.serializer(), rawAttributes)
                ModuleType.VDropdownVariationSelector -> json.decodeFromJsonElement(VDropdownVariationSelector.serializer(), rawAttributes)
                ModuleType.VImageCarousel -> json.decodeFromJsonElement(VImageCarousel.serializer(), rawAttributes)
                ModuleType.VLoyaltyCalculation -> json.decodeFromJsonElement(VLoyaltyCalculation.serializer(), rawAttributes)
                ModuleType.VProductNote -> json.decodeFromJsonElement(VProductNote.serializer(), rawAttributes)
                ModuleType.VProductPhotoGrid -> json.decodeFromJsonElement(VProductPhotoGrid.serializer(), rawAttributes)
                ModuleType.VProductRecommendations -> json.decodeFromJsonElement(VProductRecommendations.serializer(), rawAttributes)
                ModuleType.VSlidingButtonBar -> json.decodeFromJsonElement(VSlidingButtonBar.serializer(), rawAttributes)
                ModuleType.VStackImage -> json.decodeFromJsonElement(VStackImage.serializer(), rawAttributes)
                ModuleType.VProductTagCarousel -> json.decodeFromJsonElement(VProductTagCarousel.serializer(), rawAttributes)
                ModuleType.VRelatedProductsCarousel -> json.decodeFromJsonElement(VRelatedProductsCarousel.serializer(), rawAttributes)
                ModuleType.VDoubleLabel -> json.decodeFromJsonElement(VDoubleLabel.serializer(), rawAttributes)
                ModuleType.VOptionsSelector -> json.decodeFromJsonElement(VOptionsSelector.serializer(), rawAttributes)
                ModuleType.VRelatedProductsSelector -> json.decodeFromJsonElement(VRelatedProductsSelector.serializer(), rawAttributes)
                ModuleType.VSubModule -> json.decodeFromJsonElement(VSubModule.serializer(), rawAttributes)
                ModuleType.VRelatedProductsGrid -> json.decodeFromJsonElement(VRelatedProductsGrid.serializer(), rawAttributes)
                // Last mapped type. A new entry goes above else and pairs the ModuleType constant
                // with its own class serializer.
                ModuleType.VExpandingProductList -> json.decodeFromJsonElement(VExpandingProductList.serializer(), rawAttributes)
                else -> null
            }
        }
    }
}

/**
 * Parses a font name into FontType by exact, case-sensitive match. Any other text falls back to
 * Regular rather than failing, so both "Bold" and "heavy" give FontType.Regular. A caller cannot
 * tell an unrecognised name from a real "regular".
 */
fun String.toFontType(): FontType =
    when (this) {
        "regular" -> FontType.Regular
        "bold" -> FontType.Bold
        "italic" -> FontType.Italic
        "medium" -> FontType.Medium
        "light" -> FontType.Light
        "secondaryRegular" -> FontType.SecondaryRegular
        "secondaryBold" -> FontType.SecondaryBold
        "secondaryItalic" -> FontType.SecondaryItalic
        "secondaryMedium" -> FontType.SecondaryMedium
        "secondaryLight" -> FontType.SecondaryLight
        else -> FontType.Regular
    }

/**
 * Inverse of toFontType: each constant gives the exact string toFontType matches, so
 * value.toStringValue().toFontType() returns value for every FontType. The when has no else, so
 * adding a FontType constant stops compilation until a string is mapped here. The trip the other
 * way is lossy, since "Bold".toFontType().toStringValue() is "regular".
 */
fun FontType.toStringValue(): String =
    when (this) {
        FontType.Regular -> "regular"
        FontType.Bold -> "bold"
        FontType.Italic -> "italic"
        FontType.Medium -> "medium"
        FontType.Light -> "light"
        // The secondary constants map to camel-case names prefixed with secondary, which are the
        // same strings toFontType checks.
        FontType.SecondaryRegular -> "secondaryRegular"
        FontType.SecondaryBold -> "secondaryBold"
        FontType.SecondaryItalic -> "secondaryItalic"
        FontType.SecondaryMedium -> "secondaryMedium"
        FontType.SecondaryLight -> "secondaryLight"
    }
