package app.model.collections;

/**
 * Stands in for Kotlin's mutable list marker interface under the name app.model.collections.TypedItemList:
 * hands on to kotlin.jvm.internal.markers.KMutableList, which marks a class as a Kotlin MutableList.
 */
public interface TypedItemList extends kotlin.jvm.internal.markers.KMutableList {
}
