/*
 * Maps RecommendationTypes ordinals to switch cases: NostoMostBought is 1, RecentlyViewed 2,
 * NostoRelatedProducts 3, and every other constant 0.
 */
package app.basket2;

import com.dorravex.model.config.RecommendationTypes;

public abstract class RecommendationTypesSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$RecommendationTypes;

    static {
        int[] iArr = new int[RecommendationTypes.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its entry at
        // 0.
        try {
            iArr[RecommendationTypes.NostoMostBought.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecommendationTypes.RecentlyViewed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RecommendationTypes.NostoRelatedProducts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorravex$model$config$RecommendationTypes = iArr;
    }
}
