package systemprops;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Stands in for kotlinx.coroutines' internal system-property reader (relocated under
 * systemprops.SystemProperties in the files), handing on to the library's own
 * kotlinx.coroutines.internal.SystemPropsKt.
 */
public final class SystemProperties {
    private SystemProperties() {}

    /** The int property, or defaultValue when unset; a value outside min..max throws. */
    public static int getIntProperty(String name, int defaultValue, int min, int max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
