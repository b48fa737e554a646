/*
 * Builds two lookup tables from enum ordinals to small case numbers, one for TabAlignment and one
 * for LabelAlignment, so switch statements over those enums can branch on fixed ints.
 */
package app.basket3;

import com.dorravex.model.theme.base.LabelAlignment;
import com.dorravex.model.theme.basket.TabAlignment;

public abstract class AlignmentSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$theme$basket$TabAlignment;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        // Sized by the enum's constant count at run time; any constant not listed below keeps slot
        // value 0.
        int[] tabAlignments = new int[TabAlignment.values().length];
        // Each assignment is wrapped so that a constant missing at run time raises
        // NoSuchFieldError, which is caught, leaving that slot 0 instead of failing class
        // initialization.
        try {
            tabAlignments[TabAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabAlignments[TabAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabAlignments[TabAlignment.Start.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabAlignments[TabAlignment.Spaced.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$basket$TabAlignment = tabAlignments;
        // Only Center and End are mapped here, so any other LabelAlignment constant reads 0.
        int[] labelAlignments = new int[LabelAlignment.values().length];
        try {
            labelAlignments[LabelAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labelAlignments[LabelAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = labelAlignments;
    }
}
