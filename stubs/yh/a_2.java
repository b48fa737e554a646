package yh;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under its R8 name yh.a_2: the
 * activity component, whose {@link #a} is getHiltInternalFactoryFactory. It is that interface, so
 * Hilt's view-model factories of an activity and its fragments find the factory on it.
 */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
    r8.a_2 a();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a().factory;
    }
}
