/*
 * Declares an empty marker interface with no methods or behavior.
 */
package app.navigation;

public interface Dismissable {

}
