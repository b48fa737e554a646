/*
 * Declares no members, so it only names a type for others to implement.
 */
package app.login;

public interface FragmentEntryPoint {
}
