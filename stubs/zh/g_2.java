package zh;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under its R8
 * name zh.g_2: the activity component, which builds the components of its fragments. It is that
 * interface, so Hilt's FragmentComponentManager finds the builder on the activity's component.
 */
public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
