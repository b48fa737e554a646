package inject;

import dagger.internal.DoubleCheck;

/** Stands in for Dagger's DoubleCheck under the name the hand-written graph uses. */
public final class Providers {
    private Providers() {
    }

    /** A provider that asks provider once and hands out that same instance after (DoubleCheck.provider). */
    public static <T> dagger.internal.Provider<T> cached(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
