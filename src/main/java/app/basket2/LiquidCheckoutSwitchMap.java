/*
 * Maps CheckoutType ordinals to switch cases: Liquid is 1, every other constant 0.
 */
package app.basket2;

import com.dorravex.model.config.CheckoutType;

public abstract class LiquidCheckoutSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$CheckoutType;

    static {
        int[] iArr = new int[CheckoutType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is ignored.
            iArr[CheckoutType.Liquid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorravex$model$config$CheckoutType = iArr;
    }
}
