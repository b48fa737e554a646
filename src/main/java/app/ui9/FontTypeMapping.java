/*
 * Builds at class load a table from each FontType ordinal to a case number from 1 to 10, for
 * switch statements over FontType. Slots for constants not named here stay 0.
 */
package app.ui9;

import com.dorravex.model.config.FontType;

// Switch table from FontType ordinals to case indices.
public abstract class FontTypeMapping {
    /**
     * Indexed by FontType.ordinal(). For example, Bold reads 2 and SecondaryRegular reads 10,
     * while any constant not listed reads 0 and so matches no case.
     */
    public static final int[] $SwitchMap$com$dorravex$model$config$FontType;

    static {
        // Sized from values().length, so every ordinal present at run time has a slot.
        int[] ordinals = new int[FontType.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // only for its own slot, which stays 0, and the rest are still filled.
        try {
            ordinals[FontType.Regular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.Bold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.Italic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.Medium.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.Light.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.SecondaryBold.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.SecondaryItalic.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.SecondaryLight.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.SecondaryMedium.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontType.SecondaryRegular.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$FontType = ordinals;
    }
}
