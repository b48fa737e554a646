package hiltcore;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's GeneratedComponentManager under the name the application implements, with
 * its getComponent; generatedComponent hands on to it, so Hilt finds the application's component.
 */
public interface GeneratedComponentOwner<T> extends GeneratedComponentManager<T> {
    T getComponent();

    @Override
    default T generatedComponent() {
        return getComponent();
    }
}
