package app.imageload2;

import androidx.lifecycle.Lifecycle;

/**
 * Stands in for Coil's GlobalLifecycle (the lifecycle that is always resumed, for image requests
 * without a lifecycle of their own) under the app's repackaged name: {@link #lifecycle} hands on
 * to the served coil.request.GlobalLifecycle.
 */
public final class GlobalLifecycle {
    private GlobalLifecycle() {}

    public static final Lifecycle lifecycle = coil.request.GlobalLifecycle.INSTANCE;
}
