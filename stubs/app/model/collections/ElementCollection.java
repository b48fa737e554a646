package app.model.collections;

/**
 * Stands in for Kotlin's collection marker interface under the name app.model.collections.ElementCollection:
 * hands on to kotlin.jvm.internal.markers.KMappedMarker, which marks a class as a Kotlin collection.
 */
public interface ElementCollection extends kotlin.jvm.internal.markers.KMappedMarker {
}
