package Ke;

import com.dorravex.model.config.Alignment;

/**
 * Maps config Alignment ordinals to the case numbers of the switch in
 * app.util4.SharedUtilsKt.ProductPriceLabel (its row's horizontal arrangement): Center is 1, Right 2, as the
 * readable neighbours map the same config (ImageModule: Right and Center only). Constants left
 * unmapped stay 0 and fall to the default branch (start).
 */
public abstract class i0 {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] alignments = new int[Alignment.values().length];
        // A missing enum constant raises NoSuchFieldError. Swallowing it leaves that slot 0
        // instead of failing class initialisation.
        try {
            alignments[Alignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            alignments[Alignment.Right.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$config$Alignment = alignments;
    }
}
