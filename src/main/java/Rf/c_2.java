package Rf;

import com.dorravex.model.theme.base.LabelAlignment;

/**
 * Maps LabelAlignment ordinals to the case numbers of app.util2.AppUtils.toHorizontalArrangement's
 * switch: End is 1, Center 2. Constants left unmapped stay 0 and fall to the default branch (start).
 */
public abstract class c_2 {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        int[] labelAlignments = new int[LabelAlignment.values().length];
        // A missing enum constant raises NoSuchFieldError. Swallowing it leaves that slot 0
        // instead of failing class initialisation.
        try {
            labelAlignments[LabelAlignment.End.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            labelAlignments[LabelAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = labelAlignments;
    }
}
