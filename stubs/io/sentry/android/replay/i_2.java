package io.sentry.android.replay;

/**
 * Stands in for sentry-android-replay's ReplayFrame under the R8 name i (internal to the library,
 * so written in Java): {@link #b} is the frame's timestamp, read from the served ReplayFrame it
 * hands on to.
 */
public final class i_2 {
    public final ReplayFrame frame;
    public final long b;

    public i_2(ReplayFrame frame) {
        this.frame = frame;
        this.b = frame.getTimestamp();
    }
}
