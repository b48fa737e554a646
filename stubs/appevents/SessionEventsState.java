package appevents;

import com.facebook.appevents.AppEvent;

/**
 * Stands in for the Facebook SDK's SessionEventsState (com.facebook.appevents, internal to Kotlin
 * callers there) under the mangled path appevents.SessionEventsState: the events of one access
 * token and app id, each call handed on to the real state it wraps.
 */
public final class SessionEventsState {
    /** The SDK's own session state. */
    public final com.facebook.appevents.SessionEventsState sdkState;

    public SessionEventsState(com.facebook.appevents.SessionEventsState sdkState) {
        this.sdkState = sdkState;
    }

    /** SessionEventsState.addEvent */
    public void addEvent(AppEvent event) {
        sdkState.addEvent(event);
    }

    /** SessionEventsState.getAccumulatedEventCount */
    public int getAccumulatedEventCount() {
        return sdkState.getAccumulatedEventCount();
    }
}
