/*
 * A stateless InstanceMarker whose shared instance is kept in INSTANCE.
 */
package singletons;

import markers.InstanceMarker;

public final class DefaultInstance implements InstanceMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
