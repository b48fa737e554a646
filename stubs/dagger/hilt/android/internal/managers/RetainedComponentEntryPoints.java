package dagger.hilt.android.internal.managers;

/**
 * Public names for the two entry points of Hilt's ActivityRetainedComponentManager (served,
 * hilt-android), whose outer class is package-private so code outside this package cannot name
 * them: the app component implements the builder one, the activity-retained component the
 * lifecycle one, and the manager casts them to Hilt's own interfaces.
 */
public final class RetainedComponentEntryPoints {
    private RetainedComponentEntryPoints() {
    }

    /** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint. */
    public interface BuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    /** ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint. */
    public interface LifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
