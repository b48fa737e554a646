package Ch;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands in for Dagger's DoubleCheck under its R8 name Ch.a_2: {@link #a} is DoubleCheck.lazy, a
 * Lazy that asks the provider once and keeps the value; {@link #c} is DoubleCheck.provider. Hands
 * on to the served DoubleCheck.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    /** DoubleCheck.provider: a provider that asks the given one once, under a lock, and keeps the value. */
    public static e_2 c(dagger.internal.Provider<?> provider) {
        dagger.internal.Provider<?> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
