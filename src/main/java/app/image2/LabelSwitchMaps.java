/*
 * Builds lookup arrays that turn LabelAlignment and TextCase ordinals into case numbers 1 to 3,
 * for switch statements over those enums. Each assignment sits in its own try block, so an enum
 * constant that is absent at runtime leaves its slot at 0 and class initialization still
 * completes.
 */
package app.image2;

import com.dorravex.model.theme.base.LabelAlignment;
import com.dorravex.model.theme.base.TextCase;

public abstract class LabelSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$TextCase;

    // Maps each LabelAlignment and TextCase ordinal to its switch case.
    static {
        // The array is sized from values().length, so any ordinal indexes it safely; constants not
        // listed here keep the value 0.
        int[] alignments = new int[LabelAlignment.values().length];
        try {
            alignments[LabelAlignment.Center.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignments[LabelAlignment.End.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            alignments[LabelAlignment.Start.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = alignments;
        // These are the same TextCase numbers as in TextCaseSwitchMap, kept in a separate array.
        int[] textCases = new int[TextCase.values().length];
        try {
            textCases[TextCase.UpperCase.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            textCases[TextCase.LowerCase.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            textCases[TextCase.Title.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$base$TextCase = textCases;
    }
}
