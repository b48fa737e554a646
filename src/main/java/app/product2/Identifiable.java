/*
 * Interface with no methods, usable only as a type marker.
 */
package app.product2;

public interface Identifiable {
}
