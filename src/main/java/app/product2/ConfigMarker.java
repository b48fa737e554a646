/*
 * Empty interface; implementing it adds no methods or behaviour.
 */
package app.product2;

public interface ConfigMarker {
}
