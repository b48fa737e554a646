package io.sentry.android.replay;

/**
 * Stands in for sentry-android-replay's ReplayFrame under the R8 name i (internal to the library,
 * so written in Java): {@link #b} is the frame's timestamp, read from the served ReplayFrame it
 * hands on to; the three-argument form makes one (screenshot file, timestamp, screen).
 */
public final class i_2 {
    public final ReplayFrame frame;
    public final long b;

    public i_2(ReplayFrame frame) {
        this.frame = frame;
        this.b = frame.getTimestamp();
    }

    public i_2(java.io.File screenshot, long timestamp, String screen) {
        this(new ReplayFrame(screenshot, timestamp, screen));
    }
}
