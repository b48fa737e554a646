package appevents;

/**
 * Stands in for the Facebook SDK's FlushReason (com.facebook.appevents, internal to Kotlin callers
 * there) under the mangled path appevents.FlushReason: why the queued app events are flushed.
 * {@link #toSdk} gives the SDK's own reason of the same name.
 */
public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT;

    /** The SDK's FlushReason of the same name. */
    public com.facebook.appevents.FlushReason toSdk() {
        return com.facebook.appevents.FlushReason.valueOf(name());
    }
}
