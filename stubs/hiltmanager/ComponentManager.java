package hiltmanager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Stands in for Hilt's ApplicationComponentManager under the name the application uses: it hands
 * on to it, so the component is built once from the supplier.
 */
public class ComponentManager {
    private final ApplicationComponentManager manager;

    public ComponentManager(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }
}
