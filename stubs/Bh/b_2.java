package Bh;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's GeneratedComponentManager under its R8 name Bh.b_2, which the injected
 * fragment, view and activity bases implement; it is one, so Hilt finds their components.
 * {@link #t()} is generatedComponent() under its R8 name, which the bases implement.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    /** generatedComponent() */
    Object t();

    @Override
    default Object generatedComponent() {
        return t();
    }
}
