package di;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's GeneratedComponentManager under the name the Hilt-style fragment bases
 * implement; being one lets Hilt find their component.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
