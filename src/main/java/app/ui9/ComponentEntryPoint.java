/*
 * Empty marker type; generated components are cast to it before ScopedComponent.
 */
package app.ui9;

public interface ComponentEntryPoint {
}
