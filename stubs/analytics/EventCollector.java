package analytics;

import android.util.SparseArray;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stands in for media3's DefaultAnalyticsCollector under the mangled path analytics.EventCollector:
 * its event times by event flag, which the playback metrics listener reads (private in media3, so
 * held here).
 */
public class EventCollector {
    /** The EventTime of each event flag of the current listener iteration. */
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
