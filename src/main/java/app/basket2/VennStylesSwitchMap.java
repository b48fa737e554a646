/*
 * Maps VennStyles ordinals to switch cases: Hypatia is 1, Einstein 2, any other style 0.
 */
package app.basket2;

import com.dorravex.model.theme.VennStyles;

public abstract class VennStylesSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        int[] iArr = new int[VennStyles.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is ignored, leaving 0.
            iArr[VennStyles.Hypatia.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VennStyles.Einstein.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorravex$model$theme$VennStyles = iArr;
    }
}
