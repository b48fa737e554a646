package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Stands in for the Facebook SDK's CrashShieldHandler under the mangled path safety.CrashReporter
 * (also imported as crash.CrashReporter and crashshield.CrashShield), the names the SDK's callbacks
 * use: isDisabled, hasCrashed, isCrashing and isObjectCrashing ask whether the object is shut off,
 * report and handleThrowable (object first) record a failure. Each hands on to the real handler.
 */
public final class CrashReporter {
    private CrashReporter() {}

    /** CrashShieldHandler.isObjectCrashing */
    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.handleThrowable */
    public static void report(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }

    /** CrashShieldHandler.isObjectCrashing */
    public static boolean hasCrashed(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.isObjectCrashing */
    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.isObjectCrashing */
    public static boolean isObjectCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.handleThrowable */
    public static void handleThrowable(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
