/*
 * Declares one query, isEnabled, for types that report whether they are enabled.
 */
package app.navigation;

public interface Togglable {

    boolean isEnabled();
}
