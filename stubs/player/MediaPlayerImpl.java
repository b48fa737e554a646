package player;

import android.os.Looper;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stands in for media3's ExoPlayerImpl under the mangled path player.MediaPlayerImpl (package-private
 * in media3): the player as the playback metrics listener reads it, each member handing on to the
 * ExoPlayer's public API; [getPlaybackInfo] is the error and suppression reason of its playback info.
 */
public interface MediaPlayerImpl extends ExoPlayer {

    /** The player's playback info as the metrics listener reads it. */
    final class PlaybackInfo {
        public final PlaybackException error;
        public final int suppressionReason;

        public PlaybackInfo(PlaybackException error, int suppressionReason) {
            this.error = error;
            this.suppressionReason = suppressionReason;
        }
    }

    /** ExoPlayer.getCurrentTracks */
    default Tracks currentTracks() {
        return getCurrentTracks();
    }

    /** ExoPlayer.getPlaybackState */
    default int playbackState() {
        return getPlaybackState();
    }

    /** ExoPlayer.getPlayWhenReady */
    default boolean playWhenReady() {
        return getPlayWhenReady();
    }

    /** The player's error and playback suppression reason. */
    default PlaybackInfo getPlaybackInfo() {
        return new PlaybackInfo(getPlayerError(), getPlaybackSuppressionReason());
    }

    /** Throws when called off the player's application thread, as ExoPlayerImpl does. */
    default void checkThread() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }
}
