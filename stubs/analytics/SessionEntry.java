package analytics;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stands in for media3's DefaultPlaybackSessionManager.SessionDescriptor under the mangled path
 * analytics.SessionEntry (private in media3, so held here): one playback session, the window it
 * plays and whether it was created and made active. Ads have no sessions of their own here.
 */
public final class SessionEntry {
    public final String sessionId;
    public int windowIndex;
    public long windowSequenceNumber;
    public boolean isCreated;
    public boolean isActive;

    private final Timeline.Window window = new Timeline.Window();
    private final Timeline.Period period = new Timeline.Period();

    public SessionEntry(String sessionId, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = mediaPeriodId == null ? C.INDEX_UNSET : mediaPeriodId.windowSequenceNumber;
    }

    /** Moves the session's window from the old timeline to the new one; false when it is gone. */
    public boolean resolveToTimeline(Timeline oldTimeline, Timeline newTimeline) {
        if (windowIndex >= oldTimeline.getWindowCount()) {
            return windowIndex < newTimeline.getWindowCount();
        }
        oldTimeline.getWindow(windowIndex, window);
        for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
            Object periodUid = oldTimeline.getUidOfPeriod(i);
            int newPeriodIndex = newTimeline.getIndexOfPeriod(periodUid);
            if (newPeriodIndex != C.INDEX_UNSET) {
                windowIndex = newTimeline.getPeriod(newPeriodIndex, period).windowIndex;
                return true;
            }
        }
        return false;
    }

    /** Whether an event for this window (and sequence number, when known) belongs to the session. */
    public boolean belongsTo(int eventWindowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId == null) {
            return eventWindowIndex == windowIndex;
        }
        return mediaPeriodId.windowSequenceNumber == windowSequenceNumber;
    }

    /** Takes the sequence number of the first period event of its window. */
    public void maybeSetWindowSequenceNumber(int eventWindowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (windowSequenceNumber == C.INDEX_UNSET && eventWindowIndex == windowIndex && mediaPeriodId != null) {
            windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        }
    }

    /** Whether playback has moved past this session at the event. */
    public boolean isFinishedAt(AnalyticsListener.EventTime eventTime) {
        if (windowSequenceNumber == C.INDEX_UNSET) {
            return false;
        }
        if (eventTime.mediaPeriodId == null) {
            return windowIndex != eventTime.windowIndex;
        }
        return eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber;
    }
}
