package app.category.related;

import com.dorravex.model.config.ButtonCarouselCollectionStyle;

/**
 * Maps each ButtonCarouselCollectionStyle ordinal to the related-categories carousel's switch
 * index: IMAGE_AND_TEXT 1 (image over label), IMAGE 2 (image alone); TEXT and BRAND_IMAGE stay 0
 * and draw the label only.
 */
public abstract class RelatedCategoryStyleMappings {
    public static final int[] $SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle;

    static {
        int[] mapping = new int[ButtonCarouselCollectionStyle.values().length];
        // Each slot has its own try, so a constant missing at run time only leaves that slot 0.
        try {
            mapping[ButtonCarouselCollectionStyle.IMAGE_AND_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonCarouselCollectionStyle.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle = mapping;
    }
}
