package androidx.work;

import dagger.hilt.internal.Preconditions;

/**
 * Stands in for a class that R8 merged into this name: here the members that Hilt's generated
 * fragment bases call, each handing on to the served library.
 */
public final class H_2 {
    private H_2() {
    }

    /** Throws IllegalStateException with message unless state holds (Hilt's Preconditions.checkState). */
    public static void y(boolean state, String message) {
        Preconditions.checkState(state, message);
    }
}
