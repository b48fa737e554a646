/*
 * Loads DEFAULT_CONCURRENCY once, at class initialisation, through
 * SystemProperties.getIntProperty, passing the property name with 16, 1 and Integer.MAX_VALUE.
 */
package app.flow;

import systemprops.SystemProperties;

public abstract class FlowConstants {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = SystemProperties.getIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
