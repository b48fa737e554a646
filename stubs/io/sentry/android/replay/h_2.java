package io.sentry.android.replay;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for sentry-android-replay's ReplayCache under the R8 name h: hands on to the served
 * ReplayCache. {@link #h} is its list of frames, seen as the frame stand-ins i_2 (a frame added
 * here is added to the cache's own list).
 */
public final class h_2 {
    public final ReplayCache cache;
    public final List<i_2> h;

    public h_2(ReplayCache cache) {
        this.cache = cache;
        this.h = new AbstractList<i_2>() {
            @Override
            public i_2 get(int index) {
                return new i_2(frames().get(index));
            }

            @Override
            public int size() {
                return frames().size();
            }

            @Override
            public void add(int index, i_2 frame) {
                frames().add(index, frame.frame);
            }

            @Override
            public i_2 remove(int index) {
                return new i_2(frames().remove(index));
            }
        };
    }

    private List<ReplayFrame> frames() {
        return cache.getFrames$sentry_android_replay_release();
    }
}
