package Bh;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's GeneratedComponentManager under its R8 name Bh.b_2, which the injected
 * fragment, view and activity bases implement; it is one, so Hilt finds their components.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
}
