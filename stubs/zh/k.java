package zh;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Stands in for Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint under its R8 name zh.k:
 * the activity component, which builds the components of its views. It is that interface, so
 * Hilt's ViewComponentManager finds the builder on the activity's component.
 */
public interface k extends ViewComponentManager.ViewComponentBuilderEntryPoint {
}
