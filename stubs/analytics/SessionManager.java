package analytics;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.HashMap;
import java.util.UUID;

/**
 * Stands in for media3's DefaultPlaybackSessionManager as the playback metrics listener reads it
 * (its sessions, listener, timeline and current session are private in media3, so held here): one
 * session per window played, told to the [Listener] as it is created, made active and finished.
 */
public final class SessionManager {

    /** Told about sessions. */
    public interface Listener {
        void onSessionCreated(AnalyticsListener.EventTime eventTime, String sessionId);

        void onSessionActive(AnalyticsListener.EventTime eventTime, String sessionId);

        void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId);
    }

    public final HashMap<String, SessionEntry> sessions = new HashMap<>();
    public Listener listener;
    public Timeline currentTimeline = Timeline.EMPTY;
    public String currentSessionId;

    private final Timeline.Period period = new Timeline.Period();

    /** The id of the session of the period, made if there is none. */
    public synchronized String sessionIdFor(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex;
        return getOrAddSession(windowIndex, mediaPeriodId).sessionId;
    }

    /** Makes and activates the session of the event, unless it is for a window already passed. */
    public synchronized void updateSessions(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            currentSessionId = null;
            return;
        }
        SessionEntry current = currentSessionId == null ? null : sessions.get(currentSessionId);
        if (eventTime.mediaPeriodId != null && current != null) {
            boolean eventIsOld = current.windowSequenceNumber == C.INDEX_UNSET
                    ? current.windowIndex != eventTime.windowIndex
                    : eventTime.mediaPeriodId.windowSequenceNumber < current.windowSequenceNumber;
            if (eventIsOld) {
                return;
            }
        }
        SessionEntry entry = getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (currentSessionId == null) {
            currentSessionId = entry.sessionId;
        }
        if (!entry.isCreated) {
            entry.isCreated = true;
            if (listener != null) {
                listener.onSessionCreated(eventTime, entry.sessionId);
            }
        }
        if (entry.sessionId.equals(currentSessionId) && !entry.isActive) {
            entry.isActive = true;
            if (listener != null) {
                listener.onSessionActive(eventTime, entry.sessionId);
            }
        }
    }

    /** Makes the session of the event's window the current one, then updates the sessions. */
    public synchronized void updateCurrentSession(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            SessionEntry current = currentSessionId == null ? null : sessions.get(currentSessionId);
            if (current != null) {
                finishSession(current);
            }
            return;
        }
        SessionEntry entry = getOrAddSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        currentSessionId = entry.sessionId;
        updateSessions(eventTime);
    }

    /** Ends the current session when it is [entry]. */
    public synchronized void finishSession(SessionEntry entry) {
        if (entry.sessionId.equals(currentSessionId)) {
            currentSessionId = null;
        }
    }

    private SessionEntry getOrAddSession(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        for (SessionEntry entry : sessions.values()) {
            entry.maybeSetWindowSequenceNumber(windowIndex, mediaPeriodId);
            if (entry.belongsTo(windowIndex, mediaPeriodId)) {
                return entry;
            }
        }
        String sessionId = UUID.randomUUID().toString();
        SessionEntry entry = new SessionEntry(sessionId, windowIndex, mediaPeriodId);
        sessions.put(sessionId, entry);
        return entry;
    }
}
