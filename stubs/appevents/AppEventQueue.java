package appevents;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.AttributionIdentifiers;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for the Facebook SDK's AppEventQueue (com.facebook.appevents, whose collection,
 * executor, scheduled flush and flush runnable are private there) under the mangled path
 * appevents.AppEventQueue, as app.dispatch.DispatchRunnable kind 17 adds an event to it: events
 * gather per key in {@link #eventCollection}; {@link #flush} writes them to the SDK's AppEventStore
 * and hands on to the real AppEventQueue.flush, which reads the store back before it sends.
 */
public final class AppEventQueue {
    private AppEventQueue() {}

    /** The events not yet flushed, per access token and app id. */
    public static final EventCollection eventCollection = new EventCollection();

    /** The timed flush waiting to run, or null. */
    public static volatile ScheduledFuture<?> scheduledFlush;

    /** The single thread events are queued and flushed on. */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** The timed flush: flushes unless flushing is explicit-only. */
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
            flush(FlushReason.TIMER);
        }
    };

    /** Writes the gathered events to the store and flushes them through the SDK's own queue. */
    public static void flush(FlushReason reason) {
        eventCollection.persist();
        com.facebook.appevents.AppEventQueue.flush(reason.toSdk());
    }

    /** The events of the queue, one session state per access token and app id. */
    public static final class EventCollection {
        private final Map<AccessTokenAppIdPair, SessionEventsState> states = new HashMap<>();

        /** The key's session state, made on first use; null while the device's ids can't be read. */
        public synchronized SessionEventsState getSessionState(AccessTokenAppIdPair key) {
            SessionEventsState state = states.get(key);
            if (state != null) {
                return state;
            }
            android.content.Context context = FacebookSdk.getApplicationContext();
            AttributionIdentifiers identifiers = AttributionIdentifiers.getAttributionIdentifiers(context);
            if (identifiers == null) {
                return null;
            }
            state = new SessionEventsState(new com.facebook.appevents.SessionEventsState(
                identifiers, AppEventsLogger.getAnonymousAppDeviceGUID(context)));
            states.put(key, state);
            return state;
        }

        /** How many events wait in all session states. */
        public synchronized int eventCount() {
            int count = 0;
            for (SessionEventsState state : states.values()) {
                count += state.getAccumulatedEventCount();
            }
            return count;
        }

        /** Writes every session state's events to the SDK's AppEventStore and empties the collection. */
        public synchronized void persist() {
            for (Map.Entry<AccessTokenAppIdPair, SessionEventsState> entry : states.entrySet()) {
                AppEventStore.persistEvents(entry.getKey(), entry.getValue());
            }
            states.clear();
        }
    }
}
