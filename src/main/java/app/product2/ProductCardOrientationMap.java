/*
 * Table from a ProductCardOrientation ordinal to a case number, 1 for VERTICAL and 2 for
 * HORIZONTAL; unlisted constants and constants missing at run time read 0, since NoSuchFieldError
 * is swallowed.
 */
package app.product2;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class ProductCardOrientationMap {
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
