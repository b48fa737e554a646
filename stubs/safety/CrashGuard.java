package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Stands in for the Facebook SDK's CrashShieldHandler under the mangled path safety.CrashGuard
 * (also imported as crashguard.CrashGuard and guard.CrashGuard): the crash shield that the SDK's instrumented methods
 * ask before running and tell when they throw. Each member hands on to the real handler.
 */
public final class CrashGuard {
    private CrashGuard() {}

    /** CrashShieldHandler.isObjectCrashing: whether the object's methods are shut off. */
    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.isObjectCrashing, under the name some callers use. */
    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** CrashShieldHandler.handleThrowable: records the failure and shuts the object off. */
    public static void handle(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }

    /** CrashShieldHandler.handleThrowable, under the name some callers use (object first). */
    public static void handleThrowable(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
