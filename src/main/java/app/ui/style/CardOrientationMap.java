/*
 * Maps ProductCardOrientation ordinals to switch case numbers, with VERTICAL as 1, HORIZONTAL as 2
 * and any other constant as 0.
 */
package app.ui.style;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class CardOrientationMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        int[] mapping = new int[ProductCardOrientation.values().length];
        // Each entry has its own try, so a constant the loaded enum lacks raises NoSuchFieldError
        // and is skipped while its slot stays 0.
        try {
            mapping[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = mapping;
    }
}
