package markers;

/**
 * Stands in for the marker interface under the mangled path markers.InstanceMarker that
 * singletons.DefaultInstance implements; it declares nothing, so the stand-in is empty.
 */
public interface InstanceMarker {
}
