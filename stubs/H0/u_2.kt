/**
 * Stands in for Compose UI focus's FocusState as the onFocusChanged callbacks read it: [b] is
 * isFocused. Hands on to androidx.compose.ui.focus.
 */
package H0

/** FocusState.isFocused */
fun androidx.compose.ui.focus.FocusState.b(): Boolean = isFocused
