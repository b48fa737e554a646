/*
 * LifecycleOwner whose instances all report the one static lifecycle held in GlobalLifecycle.
 */
package app.imageload2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ImageRequestLifecycleOwner implements LifecycleOwner {
    public ImageRequestLifecycleOwner() {
    }

    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.lifecycle;
    }
}
