package Ne;

import com.dorravex.model.config.Alignment;

/**
 * Maps config Alignment ordinals to the case numbers of the switches in
 * app.util4.SharedUtilsKt.ProductVariationSelector (horizontal alignment of its columns): Right
 * is 1, Center 2, in the order of the readable neighbour ImageModule's when. Constants left
 * unmapped stay 0 and fall to the default branch (start).
 */
public abstract class f_2 {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] alignments = new int[Alignment.values().length];
        // A missing enum constant raises NoSuchFieldError. Swallowing it leaves that slot 0
        // instead of failing class initialisation.
        try {
            alignments[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            alignments[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$config$Alignment = alignments;
    }
}
