/*
 * Empty marker interface; HiltDialogFragmentBase casts its generated component to this type.
 */
package app.product.state;

public interface GeneratedComponentEntryPoint {
}
