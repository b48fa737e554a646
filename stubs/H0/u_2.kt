/**
 * Stands in for Compose UI focus's FocusState under its R8 names H0.u (the interface) and H0.v
 * (its implementation, as the onFocusChanged callbacks cast it): [b] is isFocused. Hands on to
 * androidx.compose.ui.focus.
 */
package H0

typealias u_2 = androidx.compose.ui.focus.FocusState

typealias v_2 = androidx.compose.ui.focus.FocusState

/** FocusState.isFocused */
fun v_2.b(): Boolean = isFocused
