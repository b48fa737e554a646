/*
 * Holds one playback session's metrics state and reports track changes and finished-session
 * metrics to the platform PlaybackSession; unlike media3's MediaMetricsListener, it treats ad
 * periods like content.
 */
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import io.sentry.internal.debugmeta.c_2;

/**
 * Stands in for media3's MediaMetricsListener under the mangled path analytics.MetricsReporter:
 * the playback metrics state that the app's merged listener (app.login.MultiActionListener) reads
 * and writes as it handles the player's events (private in media3, so held here), and the reports
 * it sends to the platform's [PlaybackSession]. Pending formats are io.sentry.internal.debugmeta.c_2
 * (R8 merged media3's PendingFormatUpdate there).
 */
public final class MetricsReporter implements SessionManager.Listener {
    public final Context context;
    public final SessionManager sessionManager = new SessionManager();
    public final PlaybackSession playbackSession;
    public final long startTimeMs = SystemClock.elapsedRealtime();

    public String activeSessionId;
    public PlaybackMetrics.Builder metricsBuilder;
    public int discontinuityReason;
    public int currentPlaybackState;
    public int currentNetworkType;
    public PlaybackException pendingPlayerError;
    public c_2 pendingVideoFormat;
    public c_2 pendingAudioFormat;
    public c_2 pendingTextFormat;
    public Format currentVideoFormat;
    public Format currentAudioFormat;
    public Format currentTextFormat;
    public boolean isSeeking;
    /** The data type of the last failed load (4 is a manifest). */
    public int loadDataType;
    public boolean hasPlayerError;
    public int underrunCount;
    public boolean hasReportedEvents;

    private final Timeline.Window window = new Timeline.Window();
    private final Timeline.Period period = new Timeline.Period();

    public MetricsReporter(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
        sessionManager.listener = this;
    }

    @Override
    public void onSessionCreated(AnalyticsListener.EventTime eventTime, String sessionId) {
    }

    @Override
    public void onSessionActive(AnalyticsListener.EventTime eventTime, String sessionId) {
        // Ad periods are not skipped here, unlike media3, which returns early when the event's
        // period is an ad.
        finishCurrentSession();
        activeSessionId = sessionId;
        metricsBuilder = new PlaybackMetrics.Builder()
                .setPlayerName("AndroidXMedia3")
                .setPlayerVersion("1.5.1");
        updateMetricsBuilder(eventTime.timeline, eventTime.mediaPeriodId);
    }

    @Override
    public void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId) {
        if (sessionId.equals(activeSessionId)) {
            finishCurrentSession();
        }
    }

    /** Sets the stream's duration and playback type on the metrics from the period's window. */
    public void updateMetricsBuilder(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        PlaybackMetrics.Builder builder = metricsBuilder;
        if (builder == null || mediaPeriodId == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == C.INDEX_UNSET) {
            return;
        }
        timeline.getPeriod(periodIndex, period);
        timeline.getWindow(period.windowIndex, window);
        if (window.durationUs != C.TIME_UNSET && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            builder.setMediaDurationMillis(window.getDurationMs());
        }
        // No stream type is set from the media item, unlike media3, which sets it alongside the
        // playback type.
        builder.setPlaybackType(window.isLive() ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        hasReportedEvents = true;
    }

    /** Whether a pending format belongs to the active session. */
    public boolean canReportFormatUpdate(c_2 pending) {
        return pending != null && pending.getSessionId() != null
                && pending.getSessionId().equals(sessionManager.currentSessionId);
    }

    /**
     * Reports a track change of [type] (TrackChangeEvent.TRACK_TYPE_*) at [timeMs]: the new
     * [format], or the track turned off when it is null; [reason] 1 is the initial selection.
     */
    public void reportTrackChange(int type, long timeMs, Format format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(timeMs - startTimeMs);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            builder.setTrackChangeReason(reason == C.SELECTION_REASON_INITIAL
                    ? TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL
                    : reason == C.SELECTION_REASON_MANUAL ? TrackChangeEvent.TRACK_CHANGE_REASON_MANUAL
                    : reason == C.SELECTION_REASON_ADAPTIVE ? TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE
                    : TrackChangeEvent.TRACK_CHANGE_REASON_OTHER);
            if (format.containerMimeType != null) {
                builder.setContainerMimeType(format.containerMimeType);
            }
            if (format.sampleMimeType != null) {
                builder.setSampleMimeType(format.sampleMimeType);
            }
            if (format.codecs != null) {
                builder.setCodecName(format.codecs);
            }
            if (format.bitrate != Format.NO_VALUE) {
                builder.setBitrate(format.bitrate);
            }
            if (format.width != Format.NO_VALUE) {
                builder.setWidth(format.width);
            }
            if (format.height != Format.NO_VALUE) {
                builder.setHeight(format.height);
            }
            if (format.channelCount != Format.NO_VALUE) {
                builder.setChannelCount(format.channelCount);
            }
            if (format.sampleRate != Format.NO_VALUE) {
                builder.setAudioSampleRate(format.sampleRate);
            }
            if (format.language != null) {
                // The whole language tag goes in; media3 splits off the region and sets it with
                // setLanguageRegion.
                builder.setLanguage(format.language);
            }
            if (format.frameRate != Format.NO_VALUE) {
                builder.setVideoFrameRate(format.frameRate);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        hasReportedEvents = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }

    /** Sends the active session's metrics, when it reported anything, and starts over. */
    private void finishCurrentSession() {
        if (metricsBuilder != null && hasReportedEvents) {
            // Only the underrun count is added, unlike media3, which also sets dropped and played
            // video frames and network bytes and time.
            metricsBuilder.setAudioUnderrunCount(underrunCount);
            playbackSession.reportPlaybackMetrics(metricsBuilder.build());
        }
        metricsBuilder = null;
        activeSessionId = null;
        underrunCount = 0;
        currentVideoFormat = null;
        currentAudioFormat = null;
        currentTextFormat = null;
        hasReportedEvents = false;
    }
}
