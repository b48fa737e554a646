/*
 * Builds int lookup tables once, in a static initializer, so that a switch over an enum can turn a
 * constant's ordinal into a dense case number. Each table is sized to the enum's values().length
 * and indexed by ordinal(). A constant that is not listed keeps the array default 0, which sends a
 * switch to its default branch. The published field is read directly by switch code and is never
 * changed after class load.
 */
package app.dispatch3;

import com.dorravex.model.api.order.OrdersStatus;

import app.ui.filter.FulfillmentStatus;

// Ordinal lookup tables for order status switches; only the OrdersStatus table is kept.
public abstract class OrderWhenMappings {
    /**
     * Assigned the OrdersStatus table at the end of the static block, so it must be indexed with
     * OrdersStatus.ordinal().
     */
    public static final int[] $SwitchMap$app$orders$FulfillmentStatus;

    static {
        int[] fulfillmentMap = new int[FulfillmentStatus.values().length];
        try {
            fulfillmentMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FulfillmentStatus.Companion companion = FulfillmentStatus.Companion;
            fulfillmentMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        // Cancelled, Delivered, Refunded, Shipped and Processing map to 1 through 5 in that order;
        // for example statusMap[Shipped.ordinal()] is 4, so a switch on Shipped takes its fourth
        // case.
        int[] statusMap = new int[OrdersStatus.values().length];
        // If a constant is missing from the enum at runtime, NoSuchFieldError skips only that
        // entry and the remaining entries are still filled.
        try {
            statusMap[OrdersStatus.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrdersStatus.Delivered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrdersStatus.Refunded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrdersStatus.Shipped.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrdersStatus.Processing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$orders$FulfillmentStatus = statusMap;
    }
}
