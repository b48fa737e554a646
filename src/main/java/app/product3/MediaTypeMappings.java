package app.product3;

import com.dorravex.model.api.product.MediaType;

/**
 * Maps each MediaType ordinal to the media pager's switch index: IMAGE 1, VIDEO 2; UNKNOWN stays 0.
 */
public abstract class MediaTypeMappings {
    public static final int[] $SwitchMap$com$dorravex$model$api$product$MediaType;

    static {
        int[] mapping = new int[MediaType.values().length];
        // Each slot has its own try, so a constant missing from MediaType at run time only leaves
        // that slot 0.
        try {
            mapping[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$api$product$MediaType = mapping;
    }
}
