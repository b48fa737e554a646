package ui;

/**
 * Stands in for the Facebook SDK's AppEventsLoggerImpl statics under the R8 path ui.AppEventsStore:
 * the anonymous app-device id and the lock its readers and writers hold. The SDK keeps both private,
 * so the stand-in holds its own.
 */
public final class AppEventsStore {
    private AppEventsStore() {}

    private static final Object staticLock = new Object();

    /** The anonymous app-device id, null until read from the preferences or made. */
    public static volatile String anonymousAppDeviceGuid;

    public static String getAnonymousAppDeviceGuid() {
        return anonymousAppDeviceGuid;
    }

    public static Object getStaticLock() {
        return staticLock;
    }
}
