package appevents;

import com.facebook.appevents.AccessTokenAppIdPair;

/**
 * Stands in for the Facebook SDK's AppEventStore (com.facebook.appevents, internal to Kotlin
 * callers there) under the mangled path appevents.AppEventStore: writes a session's events to the
 * SDK's event file, handing on to the real store.
 */
public final class AppEventStore {
    private AppEventStore() {}

    /** AppEventStore.persistEvents(accessTokenAppIdPair, appEvents) */
    public static void persistEvents(AccessTokenAppIdPair key, SessionEventsState state) {
        com.facebook.appevents.AppEventStore.persistEvents(key, state.sdkState);
    }
}
