/*
 * Holds one shared instance with no fields or behaviour beyond its identity.
 */
package app.dispatch2;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
