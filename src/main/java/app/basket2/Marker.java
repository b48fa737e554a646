/*
 * Empty interface; it declares no members for implementers to provide.
 */
package app.basket2;

public interface Marker {
}
