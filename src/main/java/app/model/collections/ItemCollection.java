/*
 * Extends CollectionMarker without adding any members of its own.
 */
package app.model.collections;

public interface ItemCollection extends CollectionMarker {
}
