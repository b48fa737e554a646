/*
 * Holds one eagerly created, shared SharedInstance, a BookingState subclass.
 */
package app.ui9;

public final class SharedInstance extends BookingState {
    public static final SharedInstance instance = new SharedInstance();
}
