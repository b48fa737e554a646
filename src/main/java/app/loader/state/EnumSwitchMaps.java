/*
 * Builds, once at class load, four tables that turn an enum constant's ordinal into a small case
 * number (1, 2, 3 and so on) for switch statements over VisibilityCondition, ProductConditionType,
 * ModuleType and RecommendationTypes. Each table is sized from values() at run time and filled one
 * constant at a time by name, so the case numbers stay fixed even if constants are reordered.
 * Constants that are not listed keep 0.
 */
package app.loader.state;

import com.dorravex.model.config.ModuleType;
import com.dorravex.model.config.ProductConditionType;
import com.dorravex.model.config.RecommendationTypes;
import com.dorravex.model.config.VisibilityCondition;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by VisibilityCondition ordinal. For example, if OutOfStock had ordinal 4, entry 4
     * would hold 2, selecting the second case.
     */
    public static final int[] $SwitchMap$com$dorravex$model$config$VisibilityCondition;
    public static final int[] $SwitchMap$com$dorravex$model$config$ProductConditionType;
    public static final int[] $SwitchMap$com$dorravex$model$config$ModuleType;
    public static final int[] $SwitchMap$com$dorravex$model$config$RecommendationTypes;

    static {
        // Sizing from values().length gives every constant a slot, including ones not named below;
        // those hold 0, which matches none of the numbers 1 to 9 assigned here.
        int[] visibilityConditions = new int[VisibilityCondition.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which is swallowed, so only that entry stays 0 while the rest are
        // still filled.
        try {
            visibilityConditions[VisibilityCondition.OutOfStockVariation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.OutOfStock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.InStock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.RelatedCategoryRequired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.RelatedProductsRequired.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.BookmarksRequired.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.LogInRequired.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.IsDisplayingSubscriptionSelector.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityConditions[VisibilityCondition.RecentlyViewedProductsNotEmpty.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been written.
        $SwitchMap$com$dorravex$model$config$VisibilityCondition = visibilityConditions;
        // Unknown is a listed constant with its own case number, 9, unlike the 0 left for unlisted
        // constants.
        int[] productConditionTypes = new int[ProductConditionType.values().length];
        try {
            productConditionTypes[ProductConditionType.TAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.CustomerTag.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.HideIfContainsMetafieldKey.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.DisplayIfContainsMetafieldKey.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.HideIfContainsTag.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.ShowIfContainsMetafieldValue.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.MinimumVariantCountThreshold.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.IsDisplayingSubscriptionSelector.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            productConditionTypes[ProductConditionType.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ProductConditionType = productConditionTypes;
        // Only five ModuleType constants get case numbers; every other module type stays 0.
        int[] moduleTypes = new int[ModuleType.values().length];
        try {
            moduleTypes[ModuleType.VProductRecommendations.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moduleTypes[ModuleType.VProductGrid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moduleTypes[ModuleType.VCategoryRow.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            moduleTypes[ModuleType.VProductPhotoGrid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            moduleTypes[ModuleType.VExpandingProductList.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ModuleType = moduleTypes;
        // Nine recommendation types are numbered 1 to 9 in the order written below.
        int[] recommendationTypes = new int[RecommendationTypes.values().length];
        try {
            recommendationTypes[RecommendationTypes.NostoMostBought.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.RecentlyViewed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.Category.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.NostoRelatedProducts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.ProductTag.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.RelatedCategory.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.RecommendedShopify.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.ShopifyLocal.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            recommendationTypes[RecommendationTypes.ShopTheLook.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned last. All four arrays are written inside the static initializer, so they are
        // complete before any other code can read them.
        $SwitchMap$com$dorravex$model$config$RecommendationTypes = recommendationTypes;
    }
}
