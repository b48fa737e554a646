/**
 * Stands in for Compose UI's FocusRequester under its R8 name H0.f: the served class itself (the
 * store-password screen's field focus handles).
 */
package H0

typealias f_2 = androidx.compose.ui.focus.FocusRequester
