package r8;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Stands in for Hilt's DefaultViewModelFactories.InternalFactoryFactory under its R8 name r8.a_2:
 * made with the keys of the view models the graph provides and the builder of the view-model
 * component. Hands on to the served InternalFactoryFactory ({@link #factory}).
 */
public final class a_2 {
    public final DefaultViewModelFactories.InternalFactoryFactory factory;

    public a_2(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
    }
}
