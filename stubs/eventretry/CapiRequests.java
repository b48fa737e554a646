package eventretry;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import java.util.List;

/**
 * Stands in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests (its retry state
 * is internal to Kotlin callers there) for {@link EventRetryPolicy}: the transformed events
 * waiting to be sent and the retry count, each handed on to the real object.
 */
final class CapiRequests {
    private CapiRequests() {}

    /** AppEventsConversionsAPITransformerWebRequests.currentRetryCount */
    static int getRetryCount() {
        return AppEventsConversionsAPITransformerWebRequests.INSTANCE.getCurrentRetryCount$facebook_core_release();
    }

    static void setRetryCount(int count) {
        AppEventsConversionsAPITransformerWebRequests.INSTANCE.setCurrentRetryCount$facebook_core_release(count);
    }

    /** AppEventsConversionsAPITransformerWebRequests.transformedEvents */
    @SuppressWarnings("unchecked")
    static List<Object> pendingEvents() {
        return (List<Object>) (List<?>) AppEventsConversionsAPITransformerWebRequests.INSTANCE.getTransformedEvents$facebook_core_release();
    }
}
