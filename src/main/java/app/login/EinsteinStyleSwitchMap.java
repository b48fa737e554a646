/*
 * Switch table over the theme style ordinals. Only Einstein maps to case 1 and every other slot
 * stays 0; if the Einstein constant is missing, all slots stay 0.
 */
package app.login;

import com.dorravex.model.theme.VennStyles;

public abstract class EinsteinStyleSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        int[] styles = new int[VennStyles.values().length];
        try {
            styles[VennStyles.Einstein.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = styles;
    }
}
