package entry;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Stands in for Hilt's service component manager (dagger.hilt.android.internal.managers) under the
 * name the generated service base uses (see managers.ComponentManager): it hands on to
 * ServiceComponentManager.
 */
public class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Service service) {
        super(new ServiceComponentManager(service));
    }
}
