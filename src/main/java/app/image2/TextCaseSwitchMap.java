/*
 * Builds a lookup array that turns TextCase ordinals into case numbers 1 to 3 for switch
 * statements. A constant missing at runtime, or one not listed, keeps 0.
 */
package app.image2;

import com.dorravex.model.theme.base.TextCase;

public abstract class TextCaseSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$TextCase;

    // Maps each TextCase ordinal to its switch case.
    static {
        // The values match the TextCase array in LabelSwitchMaps, but this is a separate array
        // object.
        int[] map = new int[TextCase.values().length];
        try {
            map[TextCase.UpperCase.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TextCase.LowerCase.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TextCase.Title.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$base$TextCase = map;
    }
}
