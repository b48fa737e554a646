package Ch;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands in for Dagger's DoubleCheck.lazy under its R8 name Ch.a_2.a: a Lazy that asks the
 * provider once and keeps the value. Hands on to the served DoubleCheck.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
