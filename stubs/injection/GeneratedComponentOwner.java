package injection;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for Hilt's GeneratedComponentManager under the name these bases implement; it is one, so Hilt finds their components. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
