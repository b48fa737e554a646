package Ch;

import dagger.internal.SingleCheck;

/**
 * Stands in for Dagger's SingleCheck under its R8 name Ch.g_2: {@link #b} is SingleCheck.provider,
 * a provider that asks the given one once and keeps the value. Hands on to the served SingleCheck.
 */
public final class g_2 {
    private g_2() {
    }

    public static e_2 b(dagger.internal.Provider<?> provider) {
        dagger.internal.Provider<?> single = SingleCheck.provider(provider);
        return single::get;
    }
}
