/*
 * Extends ElementCollection without adding any members of its own.
 */
package app.model.collections;

public interface CollectionMarker extends ElementCollection {
}
