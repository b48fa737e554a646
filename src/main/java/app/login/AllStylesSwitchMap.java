/*
 * Maps each theme style enum ordinal to a switch case number: Euler to 1, Cardano to 2, Einstein
 * to 3. Every other constant keeps the array default 0, which means no case.
 */
package app.login;

import com.dorravex.model.theme.VennStyles;

public abstract class AllStylesSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        int[] styles = new int[VennStyles.values().length];
        // If a constant is missing at run time, its NoSuchFieldError is caught. Only that slot
        // stays 0, and the other slots still fill.
        try {
            styles[VennStyles.Euler.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[VennStyles.Cardano.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styles[VennStyles.Einstein.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = styles;
    }
}
