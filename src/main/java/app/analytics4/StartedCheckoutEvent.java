/*
 * Event key whose shared STARTED_CHECKOUT instance is named "Started Checkout", space included.
 */
package app.analytics4;

public final class StartedCheckoutEvent extends EventKey {
    public static final StartedCheckoutEvent STARTED_CHECKOUT = new StartedCheckoutEvent("Started Checkout");

    public StartedCheckoutEvent(String str) {
        super(str);
    }
}
