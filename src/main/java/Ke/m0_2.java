package Ke;

import com.dorravex.model.config.Alignment;

/**
 * Maps config Alignment ordinals to the case numbers of the switch in
 * app.products.ui.UiHelpers.productTagsModule (where its tag row sits in the cell): Right is 1
 * (centre end), Center 2 (centre), as that switch's comment reads them. Constants left unmapped stay
 * 0 and fall to the default branch (centre start).
 */
public abstract class m0_2 {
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
