package inject;

/** Stands in for Dagger's own Provider (dagger.internal.Provider) under the name the hand-written graph uses; it is one. */
public interface Provider2<T> extends dagger.internal.Provider<T> {
}
