/*
 * An empty marker interface that gives its implementers no methods to supply.
 */
package app.login;

public interface ComponentMarker {}
