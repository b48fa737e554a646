/*
 * Lookup from a ProductCardOrientation ordinal to 1 for VERTICAL, 2 for HORIZONTAL and 0 for any
 * other; a constant missing at run time leaves its slot at 0 through the caught NoSuchFieldError.
 */
package app.product2;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class CardOrientationOrdinalMap {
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
