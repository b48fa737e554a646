/*
 * Builds two ordinal lookup tables at class load, one for ProductCardOrientation and one for
 * LabelAlignment, each mapping the listed constants to small case numbers and everything else to
 * 0. Each entry sits in its own try, so one constant missing at run time leaves only that slot at
 * 0.
 */
package app.product2;

import com.dorravex.model.theme.base.LabelAlignment;
import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class ProductCardStyleSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        int[] iArr = new int[ProductCardOrientation.values().length];
        try {
            iArr[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = iArr;
        // Start, Center and End map to 1, 2 and 3.
        int[] alignments = new int[LabelAlignment.values().length];
        try {
            alignments[LabelAlignment.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[LabelAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[LabelAlignment.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = alignments;
    }
}
