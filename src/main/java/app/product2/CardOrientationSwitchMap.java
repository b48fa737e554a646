/*
 * Builds, once at class load, a table indexed by ProductCardOrientation ordinal: VERTICAL gives 1,
 * HORIZONTAL gives 2, and any other constant gives 0, as does one whose lookup raises
 * NoSuchFieldError.
 */
package app.product2;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class CardOrientationSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        int[] iArr = new int[ProductCardOrientation.values().length];
        try {
            iArr[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = iArr;
    }
}
