package inject;

/**
 * Stands in for Dagger's InstanceFactory under the name the hand-written graph uses: a provider
 * of one given instance, which the graph also reads directly.
 */
public final class InstanceFactory<T> implements Provider2<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
