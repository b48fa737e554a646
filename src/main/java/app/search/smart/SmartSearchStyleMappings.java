package app.search.smart;

import com.dorravex.model.config.ButtonCarouselCollectionStyle;

/**
 * Maps each ButtonCarouselCollectionStyle ordinal to the smart-search collections carousel's switch
 * index: IMAGE 1 (image cells); every other style stays 0 and draws label cells.
 */
public abstract class SmartSearchStyleMappings {
    public static final int[] $SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle;

    static {
        int[] mapping = new int[ButtonCarouselCollectionStyle.values().length];
        // A constant missing at run time only leaves its slot 0.
        try {
            mapping[ButtonCarouselCollectionStyle.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle = mapping;
    }
}
