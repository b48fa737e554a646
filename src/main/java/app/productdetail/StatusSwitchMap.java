/*
 * Builds a lookup table once, at class load, sized to the number of StockStatus constants, which
 * maps positions to small case numbers for switch statements.
 */
package app.productdetail;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$productdetail$AvailabilityStatus;

    static {
        // Unset slots stay 0; each write sits in its own try, so a missing constant skips only
        // that slot.
        int[] is = new int[StockStatus.values().length];
        try {
            StockStatus status = StockStatus.AVAILABLE;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StockStatus status = StockStatus.AVAILABLE;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$productdetail$AvailabilityStatus = is;
    }
}
