/*
 * Holds one mutable static AnalyticsTracker, which is null until assigned, next to a singleton
 * INSTANCE that has no state of its own.
 */
package holders;

import app.core5.AnalyticsTracker;

public final class SharedHolder {
    public static AnalyticsTracker sharedValue;
    public static final SharedHolder INSTANCE = new SharedHolder();
}
