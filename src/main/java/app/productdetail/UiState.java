/*
 * Empty marker type; BaseHiltDialog casts its generated component to it before injection.
 */
package app.productdetail;

public interface UiState {
}
