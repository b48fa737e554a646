/*
 * Declares no members. BaseInjectedFragment casts its generated component to this type, then reads
 * it as a ScopedComponent.
 */
package app.login;

public interface FragmentComponent {
}
